/*
 * SectionItem is a MediaItem subclass with type code 2 that describes a section. It holds leading,
 * main, trailing and other item lists, header and content subsections, a parent link, counts and
 * layout strings. The class has no logic of its own.
 */
package app.config4;

import java.util.List;

public class SectionItem extends MediaItem {
    public List<MediaItem> leadingItems;
    public String name;
    public String description;
    public List<MediaItem> items;
    public List<MediaItem> trailingItems;
    public PlaylistItem playlistItem;
    public SectionItem parent;
    public int count;
    public String type;
    public String pageType;
    public String sectionId;
    public String sectionTitle;
    public String sectionType;
    public String styleType;
    public String layoutType;
    public int songCount;
    public MediaItem moreItem;
    public SectionItem header;
    public SectionItem content;
    public List<MediaItem> otherItems;
    public TabGroup tabGroup;

    public SectionItem() {

    }

    @Override
    public int getType() {
        return 2;
    }
}
