/*
 * Spaces RecyclerView items by a fixed pixel amount on the left, right and bottom, and adds top
 * space only above the first item.
 */
package app.ui.listener;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Both branches write the same values; top is left untouched for later items, and
        // RecyclerView zeroes it before this call.
        if (space != 0) {
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;
        } else {
            outRect.left = 0;
            outRect.right = 0;
            outRect.bottom = 0;
        }
        // Add top margin only for the first item to avoid double space between items
        if (parent.getChildAdapterPosition(view) == 0) {
            if (space != 0) {
                outRect.top = space;
            } else {
                outRect.top = 0;
            }
        }
    }
}
