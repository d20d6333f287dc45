/*
 * Holds one playlist's metadata, its channel, a video to play, and two PlaylistActionParser
 * objects for delete and save, plus a separate boolean save flag. Everything is plain get/set
 * storage. The one subtlety is that the two setSave overloads write different fields.
 */
package app.media.stream;

public class PlaylistDetails {
    public BaseItem channelInfo;
    public PlaylistActionParser delete;
    public String desc;
    /**
     * Counts here are kept as text exactly as received, not as numbers.
     */
    public String likeCnt;
    public VideoItem playVideo;
    public String playlistId;
    /**
     * The save parser and the isSave flag are independent; setting one never changes the other.
     */
    public PlaylistActionParser save;
    public boolean isSave;
    public String title;
    public String totalLengthText;
    public String videoCnt;
    public String viewCountText;

    public BaseItem getChannelInfo() {
        return this.channelInfo;
    }

    public void setChannelInfo(BaseItem baseItem) {
        this.channelInfo = baseItem;
    }

    public PlaylistActionParser getDelete() {
        return this.delete;
    }

    public void setDelete(PlaylistActionParser playlistActionParser) {
        this.delete = playlistActionParser;
    }

    public String getDesc() {
        return this.desc;
    }

    public void setDesc(String str) {
        this.desc = str;
    }

    public String getLikeCnt() {
        return this.likeCnt;
    }

    public void setLikeCnt(String str) {
        this.likeCnt = str;
    }

    public VideoItem getPlayVideo() {
        return this.playVideo;
    }

    public void setPlayVideo(VideoItem videoItem) {
        this.playVideo = videoItem;
    }

    public String getPlaylistId() {
        return this.playlistId;
    }

    public void setPlaylistId(String str) {
        this.playlistId = str;
    }

    /**
     * Returns the parser, not the flag; use isSave() for the boolean.
     */
    public PlaylistActionParser getSave() {
        return this.save;
    }

    public void setSave(PlaylistActionParser playlistActionParser) {
        this.save = playlistActionParser;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public String getTotalLengthText() {
        return this.totalLengthText;
    }

    public void setTotalLengthText(String str) {
        this.totalLengthText = str;
    }

    public String getVideoCnt() {
        return this.videoCnt;
    }

    public void setVideoCnt(String str) {
        this.videoCnt = str;
    }

    public String getViewCountText() {
        return this.viewCountText;
    }

    public void setViewCountText(String str) {
        this.viewCountText = str;
    }

    public boolean isSave() {
        return this.isSave;
    }

    /**
     * Overloads setSave(PlaylistActionParser). A boolean argument sets the flag, while
     * setSave(null) resolves to the parser overload, because null cannot be a primitive boolean.
     */
    public void setSave(boolean isSave) {
        this.isSave = isSave;
    }
}
