/*
 * Returns the one instance it was built with on every get. of rejects null through checkNotNull,
 * while ofNullable maps null to the shared empty provider, so every null request reuses a single
 * object.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class InstanceProvider<T> implements LazyValue<T>, Factory<T> {
    public static final InstanceProvider<Object> empty = new InstanceProvider<>(null);
    public final T instance;

    public static <T> Factory<T> of(T t) {
        Preconditions.checkNotNull(t, "instance cannot be null");
        return new InstanceProvider<>(t);
    }

    public static <T> Factory<T> ofNullable(T t) {
        if (t == null) {
            return (Factory<T>) empty;
        }
        return new InstanceProvider<>(t);
    }

    public InstanceProvider(T t) {
        this.instance = t;
    }
    @Override
    public final T get() {
        return this.instance;
    }
}
