package app.ads.internal;

import com.google.android.exoplayer2.Format;

/** A selection of exactly one track of a group. */
public final class SingleTrackList implements TrackList {
    public final OptionSet group;
    public final int track;

    public SingleTrackList(OptionSet group, int track) {
        this.group = group;
        this.track = track;
    }

    @Override
    public final int length() {
        return 1;
    }

    @Override
    public final Format getTrack(int index) {
        return group.items[track];
    }

    /** The track's index in its group. */
    @Override
    public final int getFlags(int index) {
        return track;
    }

    @Override
    public final OptionSet getSampleFormat() {
        return group;
    }
}
