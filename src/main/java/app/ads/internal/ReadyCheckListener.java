package app.ads.internal;

public final class ReadyCheckListener implements ResultConsumer {
    public final CompositeAdapter group;
    public final int index;

    public ReadyCheckListener(CompositeAdapter event, int index) {
        this.group = event;
        this.index = index;
    }

    /**
     * The first failure sticks, and later results are ignored. Every result must carry the same id
     * as the first, or Failure(1) is recorded.
     */
    @Override
    public final void onComplete(TaskResult state, Object tag) {
        CompositeAdapter group = this.group;
        int index = this.index;

        Failure failure;
        if (group.failure == null) {
            int size = state.size();

            for(int i = 0; i < size; ++i) {
                state.attach(i, group.holder);
            }

            // -1 means no id is known yet, so the first result fixes it.
            if (group.index == -1) {
                group.index = state.getId();
                failure = null;
            } else if (state.getId() != group.index) {
                failure = new Failure(1);
            } else {
                failure = null;
            }

            group.failure = failure;
        }

        if (group.failure == null) {
            group.adapterList.remove(group.adapters[index]);
            // Only slot 0's state and tag are forwarded.
            if (index == 0) {
                group.state = state;
                group.tag = tag;
            }

            // Completes once, when the last pending adapter reports.
            if (group.adapterList.isEmpty()) {
                group.callback.onComplete(group.state, group.tag);
            }
        }

    }
}
