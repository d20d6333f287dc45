package app.ads.internal;

import android.os.Bundle;

import ads.webview.overlay.CloseButtonType;
import ads.webview.overlay.OverlayActionListener;
import ads.webview.overlay.OverlayLifecycle;

/**
 * Routes overlay, action, event and app event callbacks to a separate delegate field for each
 * kind. A delegate that is unset turns its calls into no-ops. Delegates are public fields assigned
 * after construction. Every forwarding method is synchronized on this object, so forwarded
 * callbacks run one at a time.
 */
public final class ForwardingAdListener implements OverlayLifecycle, OverlayActionListener, EventCallback, AppEventListener, ActionListener {

    /**
     * Gets the lifecycle calls (start, pause, resume, destroy) and changes of close button type.
     */
    public OverlayLifecycle mainListener;

    @Override
    public final synchronized void onStart() {
        if(this.mainListener != null)
            this.mainListener.onStart();
    }

    @Override
    public final synchronized void onCloseTypeChanged(CloseButtonType closeType)
    {
        if(this.mainListener != null)
            this.mainListener.onCloseTypeChanged(closeType);
    }

    @Override
    public final synchronized void onFallback()
    {
        // onFallback goes to rewardListener, not mainListener.
        if(this.rewardListener != null)
            this.rewardListener.onFallback();
    }

    @Override
    public final synchronized void onEvent(String eventType, Bundle data)
    {
        // The Bundle form of onEvent goes to appEventListener, while the String form, onAppEvent,
        // goes to secondaryListener.
        if(this.appEventListener != null)
            this.appEventListener.onEvent(eventType, data);
    }

    public AppEventListener secondaryListener;
    /**
     * closeListener receives onAction; rewardListener receives onFallback.
     */
    public OverlayActionListener closeListener;
    public ActionListener rewardListener;
    public EventCallback appEventListener;

    /**
     * All delegates start null, so every callback is dropped until its field is set.
     */
    public ForwardingAdListener(final DestroyConsumer destroyConsumer) {
    }

    @Override
    public final synchronized void onAction() {
        if(this.closeListener != null)
            this.closeListener.onAction();
    }

    @Override
    public final synchronized void onDestroy() {
        if(this.mainListener != null)
            this.mainListener.onDestroy();
    }

    @Override
    public final synchronized void onPause() {
        if(this.mainListener != null)
            this.mainListener.onPause();
    }

    @Override
    public final synchronized void onResume() {
        if(this.mainListener != null)
            this.mainListener.onResume();
    }

    @Override
    public final synchronized void onAppEvent(final String eventType, final String data) {
        if(this.secondaryListener != null)
            this.secondaryListener.onAppEvent(eventType, data);
    }
}
