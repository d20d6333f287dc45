/*
 * Collects results from a group of adapters and fires the group's callback once every adapter has
 * reported, as long as all of them reported the same period count.
 */
package app.ads.internal;

import com.google.android.exoplayer2.Timeline;

public final class ReadyCheckListener implements ResultConsumer {
    public final CompositeAdapter group;
    public final int index;

    public ReadyCheckListener(CompositeAdapter event, int index) {
        this.group = event;
        this.index = index;
    }

    /**
     * The first failure sticks, and later results are ignored. Every result must carry the same id
     * as the first, or TrackFailure(1) is recorded.
     */
    @Override
    public final void accept(Timeline state, Object tag) {
        CompositeAdapter group = this.group;
        int index = this.index;

        TrackFailure failure;
        if (group.failure == null) {
            int size = state.getWindowCount();

            for(int i = 0; i < size; ++i) {
                // Reads every window into the group's shared holder object.
                state.getWindow(i, group.holder);
            }

            // The first result fixes the expected period count: with 3 stored, a later result with
            // 2 records TrackFailure(1).
            if (group.index == -1) {
                group.index = state.getPeriodCount();
                failure = null;
            } else if (state.getPeriodCount() != group.index) {
                failure = new TrackFailure(1);
            } else {
                failure = null;
            }

            group.failure = failure;
        }

        if (group.failure == null) {
            group.adapterList.remove(group.adapters[index]);
            // Only adapter 0's state and tag are kept, and those are what the callback receives.
            if (index == 0) {
                group.state = state;
                group.tag = tag;
            }

            // The callback fires when the last pending adapter is removed; after a failure it
            // never fires.
            if (group.adapterList.isEmpty()) {
                group.callback.accept(group.state, group.tag);
            }
        }

    }
}
