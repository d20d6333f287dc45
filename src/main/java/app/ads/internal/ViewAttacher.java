/*
 * Runnable that ensures the container holds a full-width, zero-height placeholder view, creating
 * that view on first use.
 */
package app.ads.internal;

import android.view.View;
import android.widget.FrameLayout;

public final class ViewAttacher implements Runnable {
    public final ContainerState state;

    public ViewAttacher(ContainerState containerstate) {
        state = containerstate;
    }

    @Override
    public final void run() {
        if(state.view == null) {
            state.view = new View(state.container.getContext());
            // -1 is MATCH_PARENT, so the view spans the container's width but takes no height.
            state.view.setLayoutParams(new FrameLayout.LayoutParams(-1, 0));
        }
        // Skips the add when the view is already in this container, so running again does not add
        // it twice.
        if(state.container != state.view.getParent())
            state.container.addView(state.view);
    }
}
