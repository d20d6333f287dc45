package app.ads.internal;

import app.ads.util.CommonUtil;

/**
 * Supplies a new {@link ValueHolder}.
 */
public final class EmptyProvider2 implements ValueProvider {
    @Override
    public final Object get() {
        ValueHolder holder = new ValueHolder();
        CommonUtil.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}
