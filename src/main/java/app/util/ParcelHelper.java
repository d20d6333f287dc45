package app.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.config4.FolderItem;
import app.config4.MediaItem;
import app.config4.PlaylistItem;
import app.config4.SectionItem;
import model.NavigationItem;
import model.ObjectHolder;
import model.parsed.ParsedRecord;

/**
 * Turns parsed page records into the MediaItems the lists show.
 */
public final class ParcelHelper {

    /** The item a parsed holder carries, with the page's album; null when it carries none. */
    public static MediaItem parseMediaItem(String album, ObjectHolder holder) {
        if (holder == null || !(holder.getObj() instanceof MediaItem)) {
            return null;
        }
        MediaItem item = (MediaItem) holder.getObj();
        if (item.album == null) {
            item.album = album;
        }
        return item;
    }

    /** A section of the record's rows that hold items; null when there are none. */
    public static SectionItem parseSection(String album, ParsedRecord record) {
        List<MediaItem> items = new ArrayList<>();
        addItems(album, record.rowsA, items);
        addItems(album, record.rowsB, items);
        if (items.isEmpty()) {
            return null;
        }
        SectionItem section = new SectionItem();
        section.title = record.first;
        section.album = album;
        section.items = items;
        return section;
    }

    /** A folder of the parsed folder's members that hold items. */
    public static MediaItem parseFolder(model.folder.FolderItem folder) {
        FolderItem item = new FolderItem();
        item.title = folder.name;
        item.children = new ArrayList<>();
        addItems(null, folder.members, item.children);
        return item;
    }

    /** A label chip for a navigation entry; null for an entry without a title. */
    public static PlaylistItem toPlaylistItem(String album, NavigationItem entry) {
        if (entry == null || entry.title == null) {
            return null;
        }
        PlaylistItem item = new PlaylistItem();
        item.title = entry.title;
        item.album = album;
        item.navigationContext = entry.navigationInfo;
        return item;
    }

    /** Opens the player for the item whose section was just queued. */
    public static void handleSection(Context context, MediaItem item) {
        lib.player.ui.ParcelHelper.showMediaInfo(context, item);
    }

    private static void addItems(String album, Collection<ObjectHolder> rows, List<MediaItem> out) {
        if (rows == null) {
            return;
        }
        for (ObjectHolder row : rows) {
            MediaItem item = parseMediaItem(album, row);
            if (item != null) {
                out.add(item);
            }
        }
    }
}
