/*
 * Holds a single public final class, empty of fields and methods.
 */
package androidx.webkit.internal;

public final class BIXtTpHSgbwJsC {}
