/*
 * Declares only a public final class that has no members.
 */
package androidx.work.impl.utils;

public final class Iw6RgUwdiGOdyy1jIi_2 {}
