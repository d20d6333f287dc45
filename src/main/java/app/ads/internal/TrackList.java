package app.ads.internal;

public interface TrackList
{
    /**
     * Number of tracks. getTrack and getFlags take an int position.
     */
    int length();
    AdapterInfo2 getTrack(int index);
    int getFlags(int track);
    OptionSet getSampleFormat();
}
