/*
 * Declares getInfo(), through which each parser hands out the object it fills.
 */
package app.json;

public interface InfoProvider<T> {

    T getInfo();
}
