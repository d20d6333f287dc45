package app.ads.internal;

/** AC-3 sync frame layout: audio blocks per sync frame, indexed by the numblkscod field. */
public final class Ac3Frames {
    public static final int[] BLOCK_COUNTS = {1, 2, 3, 6};
}
