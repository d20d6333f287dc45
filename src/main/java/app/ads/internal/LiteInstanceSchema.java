package app.ads.internal;

import app.measurement2.ScreenClassEnum;

/**
 * The instance schema of the lite runtime: a new mutable message of the default instance's type.
 */
public final class LiteInstanceSchema implements InstanceSchema {
    @Override
    public final Object newInstance(Object defaultInstance) {
        return ((ScreenClassEnum<?, ?>) defaultInstance).newMutableInstance();
    }
}
