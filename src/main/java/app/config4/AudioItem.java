/*
 * AudioItem is a MediaItem subclass with no fields of its own, reporting type code 4.
 */
package app.config4;

public class AudioItem extends MediaItem {

    public AudioItem() {

    }

    @Override
    public int getType() {
        return 4;
    }
}
