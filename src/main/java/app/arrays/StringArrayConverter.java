/*
 * Narrows the generic Converter to String arrays and adds no methods of its own.
 */
package app.arrays;

import app.base.Converter;

public interface StringArrayConverter extends Converter<String[]> {
}
