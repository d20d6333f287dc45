package app.ads;

import app.ads.internal.FlagsParcelable;

/**
 * How an ad's video plays: whether it starts muted, whether the app shows its own controls, and
 * whether a click expands it.
 */
public final class VideoOptions {
    public final boolean startMuted;
    public final boolean customControlsRequested;
    public final boolean clickToExpandRequested;

    public VideoOptions(boolean startMuted, boolean customControlsRequested, boolean clickToExpandRequested) {
        this.startMuted = startMuted;
        this.customControlsRequested = customControlsRequested;
        this.clickToExpandRequested = clickToExpandRequested;
    }

    /** The options as a request parcel carries them (FlagsParcelable's field order). */
    public VideoOptions(FlagsParcelable flags) {
        this(flags.fullscreen, flags.visible, flags.loading);
    }
}
