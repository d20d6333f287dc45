/*
 * VideoItem is a MediaItem subclass with no extra fields, reporting type code 6.
 */
package app.config4;

public class VideoItem extends MediaItem {

    public VideoItem() {

    }

    @Override
    public int getType() {
        return 6;
    }
}
