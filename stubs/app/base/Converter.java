// Stand-in for the logging library's object formatter type (app/converter, app/threads, app/arrays implement it).
package app.base;

public interface Converter<T> {
    String convert(T data);
}
