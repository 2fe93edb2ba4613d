/*
 * Holds a single public final class, empty of fields and methods.
 */
package androidx.webkit.internal;

public final class YH1RL_VczzDqC3z {}
