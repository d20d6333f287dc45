package app.config4;

/**
 * Base for every list entry; getType tells the subclasses apart.
 */
public class MediaItem {
    public model.NavigationContext navigationContext;
    public String title;
    public String artist;
    public String album;
    public String url;
    public String coverUrl;

    // Type code of the item; each subclass returns its own value.
    public int getType() {
        // 0 marks a plain MediaItem; the subclasses here use 1 to 6.
        return 0;
    }
}
