/*
 * FolderItem is a MediaItem subclass with type code 5 that holds child items.
 */
package app.config4;

import java.util.List;

public class FolderItem extends MediaItem {
    public List<MediaItem> children;

    public FolderItem() {
    }

    @Override
    public int getType() {
        return 5;
    }
}
