/*
 * Holds a single public final class, empty of fields and methods.
 */
package androidx.transition;

public final class ttRpJjjua_2 {}
