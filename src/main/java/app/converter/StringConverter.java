/*
 * Specializes the generic Converter for any type T without adding methods, so implementers only
 * supply convert.
 */
package app.converter;

import app.base.Converter;

public interface StringConverter<T> extends Converter<T> {
}
