/*
 * Base for a present-or-absent holder; of wraps a non-null reference in Present and throws
 * NullPointerException on null.
 */
package app.measurement2;

import java.io.Serializable;

public abstract class Optional<T> implements Serializable {

    public static <T> Optional<T> of(T ref) {

        if (ref == null) {
            throw new NullPointerException();
        }
        return new Present<>(ref);
    }

    public abstract T get();
    public abstract boolean isPresent();
}
