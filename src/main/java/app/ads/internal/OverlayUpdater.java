/*
 * Reports an overlay's state once the host's state has a view. Type 1 or 2 reports that type as a
 * string. Type 6 reports "2" and then "1". Any other type reports nothing.
 */
package app.ads.internal;

import android.view.ViewGroup;

public final class OverlayUpdater implements Runnable {
    public final ViewGroup container;
    public final OverlayHost owner;

    public OverlayUpdater(OverlayHost owner, ViewGroup container) {
        this.owner = owner;
        this.container = container;
    }

    @Override
    public final void run() {
        OverlayHost owner = this.owner;
        // Whether a container was supplied goes along with every report.
        boolean hasContainer = this.container != null;

        if (owner.state.getView() != null) {
            if (2 != owner.state.getType() && 1 != owner.state.getType()) {
                if (6 == owner.state.getType()) {
                    owner.reporter.report(owner.view.context, "2", hasContainer);
                    owner.reporter.report(owner.view.context, "1", hasContainer);
                }
            } else {
                owner.reporter.report(owner.view.context, String.valueOf(owner.state.getType()), hasContainer);
            }
        }
    }
}
