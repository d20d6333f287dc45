/*
 * Passes measurement events to every listener in its set through the Dispatcher base. onEvent
 * wraps the event in a FinishCallback, while pause and terminate dispatch the matching listener
 * method.
 */
package app.ads.internal;

import java.util.Set;

import ads.internal.settings.StringIntParcelable;

public final class ListenerBroadcaster3 extends Dispatcher<MeasurementEvent> implements MeasurementEvent {
    public ListenerBroadcaster3(Set<SetElement<MeasurementEvent>> set) {
        super(set);
    }

    @Override
    public final void onEvent(StringIntParcelable event) {
        dispatch(new FinishCallback(event));
    }

    @Override
    public final void onPause() {
        dispatch(MeasurementEvent::onPause);
    }

    /**
     * Only onTerminate is synchronized on this broadcaster.
     */
    @Override
    public final synchronized void onTerminate() {
        dispatch(MeasurementEvent::onTerminate);
    }
}
