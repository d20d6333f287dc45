package app.playlist;

import app.channel.parse.ChannelFetcher;
import app.playlist.config.ConfigParser;
import app.media.stream.EmptyMarker;
import media.stream.data.model.Logger2;
import app.media.stream.TrackingParams;

import java.util.Collection;

public class PlaylistLoader extends ChannelFetcher {
    public PlaylistLoader(String first, TrackingParams trackingParams){
        super(first, trackingParams);

        nextParser = new ConfigParser();
    }

    private EmptyMarker homeInfo(Collection<Logger2> hse) {
        if (refEquals(null,hse))
            return null;

        EmptyMarker hi = new EmptyMarker();

        ConfigParser homeParser = (ConfigParser) nextParser;
        homeParser.getParser();

        return hi;
    }

    public static boolean refEquals(Object a, Object b) {
        if (a == b)
            return true;

        return false;
    }

    public EmptyMarker nextAndPlayList() {
        return homeInfo(super.next_2());
    }

    public EmptyMarker refreshAndPlaylist() {
        return homeInfo(super.refresh_2());
    }
}
