/*
 * Holds a single public final class, empty of fields and methods.
 */
package androidx.webkit.internal;

public final class Q9fnxZ8fpP_Y_2 {}
