/*
 * Represents the empty case of Optional through the shared ABSENT instance: isPresent is false,
 * get throws IllegalStateException, and equals is identity, so an instance equals only itself.
 */
package app.measurement2;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class AbsentOptional<T> extends Optional<T> {

    public static final AbsentOptional<Object> ABSENT = new AbsentOptional<>();

    @Override
    public final boolean equals(@NullableDecl Object other) {
        return other == this;
    }

    @Override
    public final T get() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }

    @Override
    public final int hashCode() {
        // A constant hash code keeps the hashCode and equals contract, since equal objects here
        // are the same object.
        return 2040732332;
    }

    @Override
    public final boolean isPresent() {
        return false;
    }

    @Override
    public final String toString() {
        return "Optional.absent()";
    }
}
