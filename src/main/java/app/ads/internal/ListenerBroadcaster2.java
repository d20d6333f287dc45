/*
 * Fans AdTarget callbacks out to a set of listeners, each paired with an executor. One extra
 * listener, passed separately to the constructor, joins the set at construction. Each callback
 * turns into a consumer object or method reference that dispatch() applies to every registered
 * target.
 */
package app.ads.internal;

import java.util.Set;
import java.util.concurrent.Executor;

// Forwards each callback to the registered AdTarget listeners.
public final class ListenerBroadcaster2 extends Dispatcher<AdTarget> implements AdTarget {

    public ListenerBroadcaster2(
            AdTarget builder,
            Set<SetElement<AdTarget>> targets,
            Executor executor) {
        // The set goes to the Dispatcher base first; the separately passed target is then added
        // with its own executor.
        super(targets);
        this.add(builder, executor);
    }

    @Override
    public void onSize(AdResponseParcel adSize) {
        // InitConsumer carries the size so each target receives the same value.
        this.dispatch(new InitConsumer(adSize));
    }

    @Override
    public void onPayload(AdShowException payload) {
        this.dispatch(new ObjectConsumer(payload));
    }

    @Override
    public void onShowBlocked() {
        // A method reference works here because the callback takes no arguments.
        this.dispatch(AdTarget::onShowBlocked);
    }
}
