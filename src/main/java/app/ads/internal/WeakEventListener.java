/*
 * Handles a gmsg by dispatching onFallback on the owner's event bus when the eventName parameter
 * is _ac. The owner is held only weakly, so once it is collected, events are ignored.
 */
package app.ads.internal;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakEventListener implements GmsgHandler<Object>
{
    public WeakReference<AppEventOwner> listenerRef;

    public WeakEventListener(AppEventOwner listener, EventContext eventContext)
    {
        listenerRef = new WeakReference<AppEventOwner>(listener);
    }

    @Override
    public final void onGmsg(Object event, Map<String, String> params)
    {
        AppEventOwner listener = listenerRef.get();
        if (listener == null)
        {
            return;
        }
        if ("_ac".equals(params.get("eventName"))) {
            listener.eventBus.dispatch(ActionListener::onFallback);
        }
    }
}
