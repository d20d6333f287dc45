/*
 * Starts a drag of its row in BottomPopupAdapter as soon as the handle is pressed.
 */
package app.adapter;

import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TouchDragListener implements View.OnTouchListener {
    public final BaseViewHolder holder;
    public final BottomPopupAdapter adapter;

    public TouchDragListener(BottomPopupAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View v, MotionEvent event) {
        // Pressing the handle starts dragging the row
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.adapter.getDraggableModule().itemTouchHelper.startDrag(this.holder);
            // Returns false in both cases so the event is not consumed and the view still handles
            // the touch itself.
            return false;
        }
        return false;
    }
}
