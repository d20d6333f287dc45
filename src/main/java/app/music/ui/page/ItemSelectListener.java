/*
 * Reacts to a selection in an adapter view on the explore page by marking exactly one banner of a
 * section as selected. The item given at construction must be a SectionItem whose content items
 * are BannerItems.
 */
package app.music.ui.page;

import android.view.View;
import android.widget.AdapterView;

import app.config4.BannerItem;
import app.config4.MediaItem;
import app.config4.SectionItem;

import java.util.Iterator;
import java.util.List;

public class ItemSelectListener implements AdapterView.OnItemSelectedListener {
    public final ExploreFragment exploreFragment;
    public final MediaItem bean;

    public ItemSelectListener(ExploreFragment exploreFragment, MediaItem bean) {
        this.exploreFragment = exploreFragment;
        this.bean = bean;
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        try {
            // The selected position indexes straight into the section's items. A position outside
            // the list, or an item of another type, throws and is caught by the outer handler.
            BannerItem item = (BannerItem) ((SectionItem) bean).content.items.get(position);
            List<MediaItem> items = ((SectionItem) bean).content.items;
            try {
                // Deselect every item, then toggle the chosen one
                if (items != null && !items.isEmpty()) {
                    Iterator<MediaItem> iterator = items.iterator();
                    while (iterator.hasNext()) {
                        ((BannerItem) iterator.next()).selected = false;
                    }
                    // Every item is false after the loop, so the toggle always leaves the chosen
                    // banner set to true. For example, selecting position 2 of four banners leaves
                    // only banner 2 selected.
                    item.selected = !item.selected;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {
    }
}
