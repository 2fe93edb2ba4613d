/*
 * Narrows the generic Converter to Thread inputs and adds no methods of its own.
 */
package app.threads;

import app.base.Converter;

public interface ThreadConverter extends Converter<Thread> {
}
