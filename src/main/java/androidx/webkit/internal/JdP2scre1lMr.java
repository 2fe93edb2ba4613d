/*
 * Declares only a public final class that has no members.
 */
package androidx.webkit.internal;

public final class JdP2scre1lMr {}
