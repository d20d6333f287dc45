/*
 * Tells a list differ how to compare search list entries. Both identity and content are judged
 * only by equal titles.
 */
package app.music.ui.page;

import com.easy.music.seaplayer.fragment.SearchFragment;

import app.config4.MediaItem;
import app.config4.PlaylistItem;
import androidx.recyclerview.widget.DiffUtil;

public class DiffCallback extends DiffUtil.ItemCallback {

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Each entry must be a PlaylistItem or the cast throws. A null title on the old item
        // throws on equals.
        MediaItem oldBean = (PlaylistItem) oldItem;
        MediaItem newBean = (PlaylistItem) newItem;
        return oldBean.title.equals(newBean.title);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        MediaItem oldBean = (PlaylistItem) oldItem;
        MediaItem newBean = (PlaylistItem) newItem;
        // Because content is judged by title alone, an entry whose other fields change but whose
        // title stays the same is treated as unchanged.
        return oldBean.title.equals(newBean.title);
    }

    /**
     * The fragment argument is accepted but not kept.
     */
    public DiffCallback(SearchFragment searchFragment) {
    }
}
