/*
 * Declares only a public final class that has no members.
 */
package androidx.transition;

public final class UF_2 {}
