package app.ads.internal;

import app.ads.util.CommonUtil;

/**
 * Supplies a new {@link ValueHolder}.
 */
public final class EmptyProvider2 implements Provider {
    @Override
    public final Object get() {
        ValueHolder holder = new ValueHolder();
        CommonUtil.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}
