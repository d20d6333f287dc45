/*
 * Hands a playlist row to the adapter's draggable module on finger down, so its item touch helper
 * takes over the row.
 */
package app.ui.listener;

import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.easy.music.seaplayer.view.PlayListPopup;

/**
 * Starts dragging a playlist item as soon as it is touched.
 */
public class PlaylistTouchListener implements View.OnTouchListener {
    public final PlayListPopup.PlayListAdapter adapter;
    public final BaseViewHolder holder;

    public PlaylistTouchListener(PlayListPopup.PlayListAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == android.view.MotionEvent.ACTION_DOWN) {
            adapter.getDraggableModule().itemTouchHelper.startDrag(holder);
        }
        // Returning false leaves the event unconsumed, so the view's other touch and click
        // handling still runs.
        return false;
    }
}
