/*
 * Single-method consumer that receives one value of type T.
 */
package ads.internal.settings;

public interface Callback<T> {
    void accept(T t);
}
