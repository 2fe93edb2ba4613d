/*
 * Declares only a public final class that has no members.
 */
package androidx.webkit.internal;

public final class VLVGgdN10_3OoweaFJG_2 {}
