/*
 * PlaylistItem is a MediaItem subclass with type code 3 that adds a subtitle.
 */
package app.config4;

public class PlaylistItem extends MediaItem {
    public String subtitle;

    public PlaylistItem() {

    }

    @Override
    public int getType() {
        return 3;
    }
}
