/*
 * Turns each next or refresh step of the inherited channel fetcher into an EmptyMarker. The
 * constructor installs a ResponseParser as nextParser, and both public methods pass the superclass
 * collection through homeInfo, which yields null when that collection is null.
 */
package app.playlist;

import app.channel.parse.ChannelFetcher;
import app.media.stream.EmptyMarker;
import app.feed.parse3.ResponseParser;
import app.media.stream.NavEntry;
import app.media.stream.TrackingParams;

import java.util.Collection;

public class PlaylistLoader extends ChannelFetcher {
    public PlaylistLoader(String first, TrackingParams trackingParams){
        super(first, trackingParams);

        nextParser = new ResponseParser();
    }

    /**
     * The cast relies on nextParser still holding the ResponseParser set in the constructor; any
     * non-null collection, even an empty one, yields a fresh marker.
     */
    private EmptyMarker homeInfo(Collection<NavEntry> hse) {
        if (refEquals(null,hse))
            return null;

        EmptyMarker hi = new EmptyMarker();

        ResponseParser homeParser = (ResponseParser) nextParser;
        homeParser.getItems();

        return hi;
    }

    public static boolean refEquals(Object a, Object b) {
        if (a == b)
            return true;

        return false;
    }

    public EmptyMarker nextAndPlayList() {
        return homeInfo(super.nextCollection());
    }

    public EmptyMarker refreshAndPlaylist() {
        return homeInfo(super.refreshCollection());
    }
}
