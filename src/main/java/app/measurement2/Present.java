/*
 * Wraps one value: get returns it, and equality, hash and text all follow the wrapped value.
 */
package app.measurement2;

/**
 * An Optional holding a value.
 */
public final class Present<T> extends Optional<T> {
    public final T reference;

    public Present(T reference) {
        this.reference = reference;
    }

    @Override
    public final T get() {
        return reference;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final boolean equals(Object object) {
        // Equal only to another Present holding an equal value. An Optional of any other class
        // never matches.
        return object instanceof Present && reference.equals(((Present<?>) object).reference);
    }

    @Override
    public final int hashCode() {
        return reference.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        return "Optional.of(" + reference + ")";
    }
}
