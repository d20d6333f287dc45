/*
 * Click listener that marks the owner's tracker as handled and then destroys the owner's
 * AdViewController if one is set.
 */
package app.ads.internal;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public final ActiveViewTracker owner;

    public ViewClickListener(ActiveViewTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ActiveViewTracker owner = this.owner;
        // The tracker is flagged even when no controller exists, and the controller is read from
        // the owner at click time.
        owner.tracker.handled = true;
        AdViewController handler = this.owner.handler;
        if (handler != null) {
            handler.destroy();
        }
    }
}
