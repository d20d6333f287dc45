/*
 * Carries the data for editing one playlist: title, description, privacy, whether selected videos
 * are in it, and parsers for the add and remove actions. Each setter only stores its argument.
 */
package app.media.stream;

public class PlaylistEditData {
    public PlaylistActionParser addToPlaylist;
    /**
     * This is a String, not a boolean; whatever text is set comes back unchanged, and nothing here
     * interprets it.
     */
    public String containsSelectedVideos;
    public String desc;
    public String privacy;
    /**
     * Separate from addToPlaylist; the two fields may hold different parsers or the same one.
     */
    public PlaylistActionParser removeFromPlaylist;
    public String title;

    public PlaylistEditData() {
    }

    public PlaylistActionParser getAddToPlaylist() {
        return this.addToPlaylist;
    }

    public void setAddToPlaylist(PlaylistActionParser playlistActionParser) {
        this.addToPlaylist = playlistActionParser;
    }

    public String getContainsSelectedVideos() {
        return this.containsSelectedVideos;
    }

    public void setContainsSelectedVideos(String str) {
        this.containsSelectedVideos = str;
    }

    public String getDesc() {
        return this.desc;
    }

    public void setDesc(String str) {
        this.desc = str;
    }

    public String getPrivacy() {
        return this.privacy;
    }

    public void setPrivacy(String str) {
        this.privacy = str;
    }

    public PlaylistActionParser getRemoveFromPlaylist() {
        return this.removeFromPlaylist;
    }

    public void setRemoveFromPlaylist(PlaylistActionParser playlistActionParser) {
        this.removeFromPlaylist = playlistActionParser;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String str) {
        this.title = str;
    }
}
