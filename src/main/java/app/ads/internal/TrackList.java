/*
 * Indexed list of track Formats with per-track flags, plus a sample format option set.
 */
package app.ads.internal;

import com.google.android.exoplayer2.Format;

public interface TrackList
{
    int length();
    Format getTrack(int index);
    int getFlags(int track);
    OptionSet getSampleFormat();
}
