/*
 * Checks that MediaBeanProvider, a feed row binder, restores a view's layout size when a row bound
 * to one entry is bound again to another. The helper builds the main activity and registers the
 * provider for one item type in a BaseBinderAdapter over a RecyclerView. It then creates one
 * holder, records the view's inflated width and height, binds entries 0 and 1 into that holder in
 * turn, and compares. The tests cover a wide cover followed by a square one, and an entry with a
 * TRENDING_UP subtitle followed by a default playlist entry.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.easy.music.seaplayer.MyApp;
import com.easy.music.seaplayer.R;
import com.easy.music.seaplayer.activity.MainActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.config4.BannerItem;
import app.config4.MediaItem;
import app.config4.PlaylistItem;
import app.music.ui.page.PageFragment;

/** A feed row bound again for another entry gets back the sizes of group_item_layout. */
@RunWith(RobolectricTestRunner.class)
public class MediaBeanProviderTest {

    /** Binds first and then second into the same row and checks that viewId has its layout size again. */
    private static void assertRebindKeepsLayoutSize(Class<? extends MediaItem> type, MediaItem first, MediaItem second, int viewId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(MyApp.instance, MainActivity.class)).setup().get();
        BaseBinderAdapter adapter = new BaseBinderAdapter();
        // The provider needs the firstFragment of the main activity's first page, so the whole
        // activity is set up first.
        adapter.addItemBinder(type, new MediaBeanProvider(((PageFragment) main.fragments.get(0)).firstFragment));
        adapter.setList(Arrays.asList(first, second));
        RecyclerView list = new RecyclerView(main);
        list.setLayoutManager(new LinearLayoutManager(main));
        list.setAdapter(adapter);
        // A single holder is created from item 0's view type and reused for both binds, as
        // recycling would do.
        BaseViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(0));
        ViewGroup.LayoutParams fresh = holder.getView(viewId).getLayoutParams();
        // The numbers are copied now because binding may change the same LayoutParams object in
        // place; keeping only the reference would compare it with itself.
        int width = fresh.width, height = fresh.height;
        adapter.bindViewHolder(holder, 0);
        adapter.bindViewHolder(holder, 1);
        assertEquals(width, holder.getView(viewId).getLayoutParams().width);
        assertEquals(height, holder.getView(viewId).getLayoutParams().height);
    }

    @Test
    public void aSquareCoverAfterAWideOneHasTheLayoutSize() {
        BannerItem wide = new BannerItem();
        wide.aspectRatio = "MUSIC_TWO_ROW_ITEM_THUMBNAIL_ASPECT_RATIO_RECTANGLE_16_9";
        BannerItem square = new BannerItem();
        square.aspectRatio = "MUSIC_TWO_ROW_ITEM_THUMBNAIL_ASPECT_RATIO_SQUARE";
        assertRebindKeepsLayoutSize(BannerItem.class, wide, square, R.id.media_bean_image);
    }

    @Test
    public void aTileAfterAnIconEntryHasTheLayoutSize() {
        PlaylistItem icon = new PlaylistItem();
        icon.subtitle = "TRENDING_UP";
        assertRebindKeepsLayoutSize(PlaylistItem.class, icon, new PlaylistItem(), R.id.group_layout);
    }
}
