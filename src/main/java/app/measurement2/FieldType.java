/*
 * Four kinds of field shape: a single value, a list, a packed list, or a map.
 */
package app.measurement2;

public enum FieldType {
    SCALAR(false),
    VECTOR(true),
    PACKED_VECTOR(true),
    MAP(false);

    FieldType(boolean z) {
    }
}
