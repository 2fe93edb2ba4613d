/*
 * Holds a single public final class, empty of fields and methods.
 */
package androidx.transition;

public final class RBnVnx3OU_2 {}
