package app.ads.internal;

import java.util.Map;

public final class EventListener3 implements GmsgHandler<Object> {
    public final AdEventOwner owner;

    public EventListener3(AdEventOwner gmaEventEmitter) {
        this.owner = gmaEventEmitter;
    }

    @Override
    public final void onGmsg(Object obj, Map<String, String> map) {
        AdEventOwner gmaEventEmitter = this.owner;
        // The flush is queued on the owner's executor only when checkParams accepts the map;
        // otherwise the event is dropped.
        if (AdEventOwner.checkParams(gmaEventEmitter, map)) {
            gmaEventEmitter.executor.execute(new FlushTask(this));
        }
    }
}
