package app.ads.internal;

import java.util.Set;
import java.util.concurrent.Executor;

// Forwards each callback to the registered AdTarget listeners.
public final class ListenerBroadcaster2 extends Observable<AdTarget> implements AdTarget {

    public ListenerBroadcaster2(
            TargetBuilder builder,
            Set<SetElement<AdTarget>> targets,
            Executor executor) {
        super(targets);
        this.initialize(builder, executor);
    }

    @Override
    public void onSize(AdResponseParcel adSize) {
        this.emit(new InitConsumer(adSize));
    }

    @Override
    public void onPayload(AdShowException payload) {
        this.emit(new ObjectConsumer(payload));
    }

    @Override
    public void onDismiss() {
        this.emit(AdTarget::onDismiss);
    }
}
