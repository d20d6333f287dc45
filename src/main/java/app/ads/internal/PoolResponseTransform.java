package app.ads.internal;

/** The removeUrl call's result: the answer unchanged. */
public final class PoolResponseTransform implements Transformer {
    public static final PoolResponseTransform INSTANCE = new PoolResponseTransform();

    @Override
    public final Object apply(Object response) {
        return response;
    }
}
