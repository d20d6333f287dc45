package app.ads.internal;

public final class CacheModeFilter implements StateValidator {
    public static final StateValidator INSTANCE = new CacheModeFilter();

    @Override
    public final boolean accept(int i) {
        return (i != 0 ? i != 1 ? null : AdRequestBuilder.CacheMode.IN_MEMORY : AdRequestBuilder.CacheMode.UNSPECIFIED) != null;
    }
}
