package app.ads.internal;

/**
 * The answer of a NativeBannerChecker run (ScopedViewFactory's product): whether the ad's view is
 * hardware accelerated, or null when neither the banner nor the native check applied.
 */
public final class CheckResult<T> {
    public final T value;

    public CheckResult(T value) {
        this.value = value;
    }
}
