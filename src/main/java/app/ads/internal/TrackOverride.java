package app.ads.internal;

/** A forced selection for one renderer: the tracks of one group. */
public final class TrackOverride {
    public final int groupIndex;
    public final int[] tracks;

    public TrackOverride(int groupIndex, int... tracks) {
        this.groupIndex = groupIndex;
        this.tracks = tracks;
    }
}
