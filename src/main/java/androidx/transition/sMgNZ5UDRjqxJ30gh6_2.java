/*
 * Declares only a public final class that has no members.
 */
package androidx.transition;

public final class sMgNZ5UDRjqxJ30gh6_2 {}
