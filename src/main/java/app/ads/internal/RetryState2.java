package app.ads.internal;

/** The size mode an ad web view is laid out with (a fixed size, fluid, full screen, ...) and its size. */
public final class RetryState2 {
    public final int mode;
    public final int width;
    public final int height;

    public RetryState2(int mode, int width, int height) {
        this.mode = mode;
        this.width = width;
        this.height = height;
    }

    public static RetryState2 empty() {
        return new RetryState2(1, 0, 0);
    }

    public static RetryState2 fromState(AdListener2 adSize) {
        if (adSize.interstitial) {
            return new RetryState2(3, 0, 0);
        }
        if (adSize.fluid) {
            return new RetryState2(2, 0, 0);
        }
        return new RetryState2(0, adSize.width, adSize.height);
    }

    /** A fluid ad takes the height of its content. */
    public boolean isResizable() {
        return mode == 2;
    }
}
