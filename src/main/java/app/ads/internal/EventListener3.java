package app.ads.internal;

import java.util.Map;

public final class EventListener3 implements GmsgHandler<Object> {
    public final EventOwner owner;

    public EventListener3(EventOwner gmaEventEmitter) {
        this.owner = gmaEventEmitter;
    }

    @Override
    public final void onGmsg(Object obj, Map<String, String> map) {
        EventOwner gmaEventEmitter = this.owner;
        // The flush is queued on the owner's executor only when matches accepts the map;
        // otherwise the event is dropped.
        if (EventOwner.matches(gmaEventEmitter, map)) {
            gmaEventEmitter.executor.execute(new FlushTask(this));
        }
    }
}
