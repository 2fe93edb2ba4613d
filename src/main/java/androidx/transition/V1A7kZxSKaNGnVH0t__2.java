package androidx.transition;

public final class V1A7kZxSKaNGnVH0t__2 {}
