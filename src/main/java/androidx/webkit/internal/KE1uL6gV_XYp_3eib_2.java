/*
 * Declares only a public final class that has no members.
 */
package androidx.webkit.internal;

public final class KE1uL6gV_XYp_3eib_2 {}
