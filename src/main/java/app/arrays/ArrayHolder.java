/*
 * Defines a final class that has no fields and only a public no-argument constructor.
 */
package app.arrays;

public final class ArrayHolder {

    /**
     * Does nothing when called, so every instance is identical and holds no state.
     */
    public ArrayHolder() { }
}
