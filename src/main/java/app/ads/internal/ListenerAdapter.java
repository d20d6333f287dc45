/*
 * Forwards the visible flag of each event to an ExposureTracker's setExposed.
 */
package app.ads.internal;

public final class ListenerAdapter implements Cancellable {
    public final ExposureTracker target;

    public ListenerAdapter(ExposureTracker target) {
        this.target = target;
    }

    @Override
    public final void onEvent(AdInfo event) {
        ExposureTracker target = this.target;
        if (target == null) {
            // throw null raises NullPointerException when no tracker was given.
            throw null;
        }
        target.setExposed(event.visible);
    }
}
