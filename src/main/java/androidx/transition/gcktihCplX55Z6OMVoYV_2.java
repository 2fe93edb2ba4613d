/*
 * Holds a single public final class, empty of fields and methods.
 */
package androidx.transition;

public final class gcktihCplX55Z6OMVoYV_2 {}
