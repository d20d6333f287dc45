package app.ads.internal;

public final class OmidSession {
    public final int first;
    public final int second;
    public final int type;

    public static OmidSession empty() {
        return new OmidSession(0, 0, 0);
    }

    /**
     * The ad size parcel's mode: full screen (3), fluid (2), none (0, when flag10 is set) or its
     * width and height (1).
     */
    public static OmidSession fromState(AdListener2 moduleState) {
        if (moduleState.interstitial) {
            return new OmidSession(3, 0, 0);
        }
        if (moduleState.fluid) {
            return new OmidSession(2, 0, 0);
        }
        if (moduleState.flag10) {
            return empty();
        }
        return of(moduleState.width, moduleState.height);
    }

    public static OmidSession of(int i, int i2) {
        return new OmidSession(1, i, i2);
    }

    public OmidSession(int i, int i2, int i3) {
        this.type = i;
        this.first = i2;
        this.second = i3;
    }

    public final boolean isDone() {
        return this.type == 3;
    }

    /** A fluid ad takes the height of its content. */
    public final boolean isResizable() {
        return this.type == 2;
    }
}
