/*
 * Pairs a playlist header with a collection of video handles, a total count and a current index.
 * setTotalVideos also copies the total into the header, so the header must be set first for that
 * copy to happen.
 */
package app.media.stream;

import app.core.StringUtils;
import ui.source.Handle;

import java.util.Collection;

public class PlaylistResponse {
    public PlaylistHeader playlistInfo;
    public Integer totalVideos;
    public Integer currentIndex;
    public Collection<Handle> videos;

    public PlaylistResponse() {
    }

    public Integer getCurrentIndex() {
        return this.currentIndex;
    }

    public void setCurrentIndex(Integer num) {
        this.currentIndex = num;
    }

    public PlaylistHeader getPlaylistInfo() {
        return this.playlistInfo;
    }

    public void setPlaylistInfo(PlaylistHeader playlistHeader) {
        this.playlistInfo = playlistHeader;
    }

    public Integer getTotalVideos() {
        return this.totalVideos;
    }

    public void setTotalVideos(Integer num) {
        // A null argument leaves the previous total in place and skips the header update.
        if (num == null) {
            return;
        }
        // Fills in the header's count only when it has none yet.
        if (this.playlistInfo != null && StringUtils.isEmpty(this.playlistInfo.getVideoNumberCnt())) {
            this.playlistInfo.setVideoNumberCnt(String.valueOf(num));
        }
        // The total is set even when the header kept its own count; for example, a header holding
        // "30" and num 25 leave "30" in the header but set totalVideos to 25.
        this.totalVideos = num;
    }

    public Collection<Handle> getVideos() {
        return this.videos;
    }

    public void setVideos(Collection<Handle> videos) {
        this.videos = videos;
    }
}
