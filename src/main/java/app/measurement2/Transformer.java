/*
 * Single-method interface that maps one Object to another Object.
 */
package app.measurement2;

public interface Transformer {
    Object apply(Object obj);
}
