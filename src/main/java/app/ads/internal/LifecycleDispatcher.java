/*
 * Fans overlay lifecycle events out to a set of registered OverlayLifecycle listeners through the
 * Dispatcher base class. Every callback method is synchronized on this dispatcher, so events sent
 * from different threads reach the listeners one at a time.
 */
package app.ads.internal;

import ads.webview.overlay.CloseButtonType;
import ads.webview.overlay.OverlayLifecycle;

import java.util.Set;

public final class LifecycleDispatcher extends Dispatcher<OverlayLifecycle> implements OverlayLifecycle
{


    @Override
    public final synchronized void onStart()
    {
        dispatch(OverlayLifecycle::onStart);
    }

    @Override
    public final synchronized void onCloseTypeChanged(CloseButtonType type)
    {
        // The close button type is carried in a CloseTypeEvent because a bare method reference
        // cannot pass the argument.
        dispatch(new CloseTypeEvent(type));
    }

    @Override
    public final synchronized void onDestroy()
    {
        dispatch(OverlayLifecycle::onDestroy);
    }

    @Override
    public final synchronized void onPause()
    {
        dispatch(OverlayLifecycle::onPause);
    }

    @Override
    public final synchronized void onResume()
    {
        dispatch(OverlayLifecycle::onResume);
    }

    public LifecycleDispatcher(Set<SetElement<OverlayLifecycle>> parsed)
    {
        super(parsed);
    }

}
