/*
 * Wraps a web view host in a FrameLayout so the wrapper can stand in for it. Almost every call is
 * forwarded to delegate, while this class keeps its own destroyed flag, its own video underlay
 * controller and its own measured size. Teardown runs in stages. destroy either forwards at once
 * or, when the delegate has a wrapper object, first posts a remote notification and then a delayed
 * DestroyTask. onDestroy and onPause stop the underlay player on the UI thread before forwarding,
 * and only the first detachAndStop call can reach the delegate. onPageReady draws a small label
 * over the delegate's view.
 */
package app.ads.internal;

import ads.signals.SignalFactory;
import com.easy.music.seaplayer.R;
import ads.signals.SignalsModule;
import ads.webview.overlay.IntentInfoParcel;
import ads.webview.overlay.OverlayBase;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.RemoteException;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Map;

import com.google.android.gms.common.util.Predicate;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ads.util.Preconditions;
import app.platform.core.tasks.parcel.ObjectWrapper;
import org.json.JSONObject;

/** A {@link FrameLayout} that wraps a {@link WebViewHost} and forwards calls to it. */
public final class OverlayAdView extends FrameLayout implements WebViewHost {
    /**
     * The wrapped host. It cannot be null, because the constructor calls host.getContext() before
     * storing it.
     */
    public final WebViewHost delegate;
    /**
     * Set to true by the first detachAndStop call and never reset. isDestroyed reports this flag
     * instead of asking the delegate, so it stays false if the delegate is torn down another way.
     */
    public final AtomicBoolean destroyed = new AtomicBoolean();

    /**
     * Owns the video underlay shown over the content. onDestroy and onPause reach into its
     * adVideoUnderlay directly, and getOverlayController returns it in place of the delegate's
     * controller.
     */
    public final AdVideoUnderlayContainer overlayController;

    /**
     * Builds the wrapper in the delegate's context. delegate must be assigned before the
     * controller is created, and the controller receives this wrapper in two of its arguments, so
     * it works against the wrapper rather than the delegate.
     */
    public OverlayAdView(WebViewHost host) {
        super(host.getContext());
        delegate = host;
        overlayController =
                new AdVideoUnderlayContainer(host.getHostContext(), this, this);
        // Only put the delegate's view in our hierarchy when it is not attached already.
        if (!delegate.isAttached()) {
            addView(delegate.getView());
        }
    }

    // Sends the wrapped object to the remote service when the flag and the gate allow it.
    public static final void callRemote(final ObjectWrapper wrapper) {
        // The gate module is fetched before the lock is taken. Only the flag and gate check run
        // under RemoteCallGate.lock; the send runs after the lock is released, so the gate can
        // change between the check and the call.
        final RemoteCallGate module = SignalsModule.instance.timeSource;
        synchronized (RemoteCallGate.lock) {
            // Both conditions must hold: the session flag must be true and
            // RemoteCallGate.available must be set. If either fails, the call is skipped silently.
            final FlagValue<Boolean> flag = FlagKeys.REMOTE_DESTROY_FLAG;
            if (!AdsGlobals.INSTANCE.sessionStore.get(flag).booleanValue()
                    || !RemoteCallGate.available) {
                return;
            }
        }
        try {
            // A RemoteException from the binder call, or a NullPointerException (for example when
            // module or its remote is null), is logged and swallowed, so callers never see the
            // failure.
            module.remote.send(wrapper);
        } catch (final RemoteException | NullPointerException e) {
            Preconditions.logError("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onPageReady() {
        // Adds a small label pinned top-centre over the delegate's content: white 15sp text on a
        // dark gray rounded rectangle.
        TextView titleView = new TextView(this.getContext());
        Resources resources = SignalsModule.instance.executor.getResources();
        // Falls back to the literal "Test Ad" when no Resources object is available.
        titleView.setText(resources != null ? resources.getString(R.string.s7) : "Test Ad");
        titleView.setTextSize(15f);
        titleView.setTextColor(Color.WHITE);
        // Padding is in pixels: 5 on the left and right, none on the top and bottom.
        titleView.setPadding(5, 0, 5, 0);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setColor(Color.DKGRAY);
        background.setCornerRadius(8f);
        titleView.setBackground(background);
        // WRAP_CONTENT in both directions keeps the tag only as large as its text.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        this.addView(titleView, params);
        // The label is brought to the front so it draws above the delegate's view, which was added
        // first.
        this.bringChildToFront(titleView);
    }

    @Override
    public final void destroy() {

        // When the delegate has a wrapper object, teardown is deferred. Both tasks go to the same
        // handler, and the immediate post is queued ahead of the delayed one, so the remote
        // notification runs before DestroyTask.
        final ObjectWrapper object = this.getWrapper();
        if (object != null) {
            // post the remote call on the main thread
            AppSettings.handler.post(() -> OverlayAdView.callRemote(object));
            // post the destroy task on the main thread after the configured delay
            AppSettings.handler.postDelayed(
                    new DestroyTask(this),
                    AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.DESTROY_DELAY_FLAG).intValue());
            // This branch does not call delegate.destroy itself.
            return;
        }

        // Without a wrapper object, the delegate is destroyed at once and nothing is posted.
        delegate.destroy();
    }

    @Override
    public final void onDestroy() {
        final AdVideoUnderlayContainer controller = this.overlayController;
        // checkMainThread throws IllegalStateException off the UI thread, before any teardown
        // starts.
        com.google.android.gms.common.internal.Preconditions.checkMainThread("onDestroy must be called from the UI thread.");
        final AdVideoUnderlay underlay = controller.adVideoUnderlay;
        // Teardown order is: stop the tracker's polling, stop the player, release the underlay,
        // remove it from the controller's container, then clear the field. Clearing it means a
        // repeated call skips this block and only forwards.
        if (underlay != null) {
            underlay.tracker.stopPolling();
            final AdVideoView player = underlay.player;
            if (player != null) {
                player.stop();
            }
            underlay.release();
            controller.container.removeView(controller.adVideoUnderlay);
            controller.adVideoUnderlay = null;
        }
        // The delegate is destroyed after the underlay, whether or not an underlay existed.
        delegate.onDestroy();
    }

    @Override
    public final boolean detachAndStop(final boolean force, final int reserved) {
        // compareAndSet lets exactly one call flip destroyed, even across threads. Every later
        // call returns true without touching the delegate.
        if (!destroyed.compareAndSet(false, true)) {
            return true;
        }
        // When DETACH_FLAG is on, the first call returns false after marking the wrapper
        // destroyed, so this path neither removes nor stops the delegate.
        if (AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.DETACH_FLAG).booleanValue()) {
            return false;
        }
        // The instanceof test also covers a null parent, in which case nothing is removed.
        if (delegate.getParent() instanceof ViewGroup) {
            // remove delegate view from parent.
            ((ViewGroup) delegate.getParent()).removeView(delegate.getView());
        }
        // force and reserved pass through unchanged, and the delegate's answer becomes the first
        // call's result.
        return delegate.detachAndStop(force, reserved);
    }

    @Override
    public final void onPause() {
        final AdVideoUnderlayContainer controller = this.overlayController;
        // Uses the same UI-thread check as onDestroy. Only the underlay's player is paused and the
        // underlay stays in place; the delegate is paused afterwards.
        com.google.android.gms.common.internal.Preconditions.checkMainThread("onPause must be called from the UI thread.");
        final AdVideoUnderlay underlay = controller.adVideoUnderlay;
        if (underlay != null) {
            final AdVideoView player = underlay.player;
            if (player != null) {
                player.pause();
            }
        }
        delegate.onPause();
    }

    /**
     * Methods from here on mostly forward their arguments unchanged to delegate. Those that answer
     * from this wrapper instead are commented where they appear.
     */
    @Override
    public final void stopLoading() {
        delegate.stopLoading();
    }

    @Override
    public final void setController(ContentController info) {
        delegate.setController(info);
    }

    @Override
    public final void onStatus(boolean ad, int flags, String tag) {
        delegate.onStatus(ad, flags, tag);
    }

    @Override
    public final void reload2() {
        delegate.reload2();
    }

    @Override
    public final void setVisible(boolean visible) {
        delegate.setVisible(visible);
    }

    @Override
    public final void setListener(ClientListener listener) {
        delegate.setListener(listener);
    }

    @Override
    public final WebViewClient getWebViewClient() {
        return delegate.getWebViewClient();
    }

    @Override
    public final void loadAd(AdRequest2 request, Options options) {
        delegate.loadAd(request, options);
    }

    @Override
    public final void setBackgroundVisible(boolean enabled) {
        delegate.setBackgroundVisible(enabled);
    }

    @Override
    public final void attachWrapper(ObjectWrapper wrap) {
        delegate.attachWrapper(wrap);
    }

    @Override
    public final void refresh() {
        delegate.refresh();
    }

    @Override
    public final void setScrollMode(int mode) {
        delegate.setScrollMode(mode);
    }

    @Override
    public final ContentController getController() {
        return delegate.getController();
    }

    @Override
    public final boolean isRemoved() {
        return delegate.isRemoved();
    }

    @Override
    public final int getContentHeight() {
        // Reports this wrapper's measured height, not the delegate's. It is 0 until the wrapper
        // has been through a measure pass.
        return getMeasuredHeight();
    }

    @Override
    public final Context getHostContext() {
        return delegate.getHostContext();
    }

    @Override
    public final boolean isAttached() {
        return delegate.isAttached();
    }

    @Override
    public final void showInActivity(
            ViewGroup interactionMode,
            final Activity activity,
            final String requestId,
            final String placement) {
        // Passes this wrapper in place of the interactionMode argument, which is not used. The
        // delegate therefore always receives the wrapper as its first argument, whatever the
        // caller passed.
        delegate.showInActivity(this, activity, requestId, placement);
    }

    @Override
    public final ObjectWrapper getWrapper() {
        return delegate.getWrapper();
    }

    @Override
    public final void dispatchEvent(String first, String second, String third) {
        delegate.dispatchEvent(first, second, third);
    }

    @Override
    public final boolean isDestroyed() {
        // Answers from the wrapper's own flag, which is set by detachAndStop; the delegate is not
        // consulted.
        return destroyed.get();
    }

    @Override
    public final Options getOptions() {
        return delegate.getOptions();
    }

    @Override
    public final void suspend() {
        delegate.suspend();
    }

    @Override
    public final boolean isLoading() {
        return delegate.isLoading();
    }

    @Override
    public final void setContentListener(ContentListener typeInfo) {
        delegate.setContentListener(typeInfo);
    }

    @Override
    public final AdRequest2 getRequest() {
        return delegate.getRequest();
    }

    @Override
    public final boolean isLoaded() {
        return delegate.isLoaded();
    }

    @Override
    public final void setRetryState(OmidSession retryState) {
        delegate.setRetryState(retryState);
    }

    @Override
    public final String getCurrentUrl() {
        return delegate.getCurrentUrl();
    }

    @Override
    public final void onFallback() {
        // delegate is used here through its ActionListener type.
        final ActionListener fallback = this.delegate;
        if (fallback != null) {
            fallback.onFallback();
        }
    }

    @Override
    public final Activity getActivity() {
        return delegate.getActivity();
    }

    @Override
    public final void scheduleVisibility(boolean source, long time) {
        delegate.scheduleVisibility(source, time);
    }

    @Override
    public final void onDetail(boolean ad, int verboseFlags, String keyHash, String v) {
        delegate.onDetail(ad, verboseFlags, keyHash, v);
    }

    @Override
    public final SignalFactory getSignalFactory() {
        return delegate.getSignalFactory();
    }

    @Override
    public final void setAnimated(boolean animated) {
        delegate.setAnimated(animated);
    }

    @Override
    public final void clearCache() {
        delegate.clearCache();
    }

    @Override
    public final void addOverlay(OverlayBase container) {
        delegate.addOverlay(container);
    }

    @Override
    public final TimerInfo getTimerInfo() {
        return delegate.getTimerInfo();
    }

    @Override
    public final void onState(boolean ad, int isPermission) {
        delegate.onState(ad, isPermission);
    }

    @Override
    public final void setContainerId(String id) {
        delegate.setContainerId(id);
    }

    @Override
    public final void applyConfig(JSONObject config) {
        delegate.applyConfig(config);
    }

    @Override
    public final void onResult(IntentInfoParcel request) {
        delegate.onResult(request);
    }

    @Override
    public final void setLoggingEnabled(boolean enabled) {
        delegate.setLoggingEnabled(enabled);
    }

    @Override
    public final String getRequestId() {
        return delegate.getRequestId();
    }

    @Override
    public final View getView() {
        // Returns the wrapper itself. Callers that add getView() to a layout therefore add the
        // whole frame, with the delegate view and the label inside.
        return this;
    }

    @Override
    public final WebView getWebView() {
        return delegate.getWebView();
    }

    @Override
    public final void sendEvent(String name, JSONObject payload) {
        delegate.sendEvent(name, payload);
    }

    @Override
    public final AdWebViewClientListener getClient() {
        return delegate.getClient();
    }

    @Override
    public final void setCacheEnabled(boolean enabled) {
        delegate.setCacheEnabled(enabled);
    }

    @Override
    public final void reload() {
        delegate.reload();
    }

    @Override
    public final int getIndex() {
        return delegate.getIndex();
    }

    @Override
    public final WebViewBridgeBase findChild(String key) {
        return delegate.findChild(key);
    }

    @Override
    public final void setAdCallback(AdCallback adCallback) {
        delegate.setAdCallback(adCallback);
    }

    @Override
    public final AdVideoUnderlayContainer getOverlayController() {
        // Returns the controller this wrapper created in its constructor, not one from the
        // delegate.
        return overlayController;
    }

    @Override
    public final VideoBridge getBridge() {
        return delegate.getBridge();
    }

    @Override
    public final void attachContext(Context context) {
        delegate.attachContext(context);
    }

    @Override
    public final void loadData(String d, String mime, String encoding) {
        delegate.loadData(d, mime, encoding);
    }

    @Override
    public final void loadDataWithBaseURL(
            String baseUri, String d, String mime, String encoding, String failUrl) {
        delegate.loadDataWithBaseURL(baseUri, d, mime, encoding, failUrl);
    }

    @Override
    public final void loadUrl(String url) {
        delegate.loadUrl(url);
    }

    @Override
    public final String getTitle() {
        return delegate.getTitle();
    }

    @Override
    public final void onEvent(AdInfo adInfo) {
        delegate.onEvent(adInfo);
    }

    @Override
    public final OverlayBase getAdOverlay() {
        return delegate.getAdOverlay();
    }

    @Override
    public final ContentListener getContentListener() {
        return delegate.getContentListener();
    }

    @Override
    public final AdInfo getAdInfo() {
        return delegate.getAdInfo();
    }

    @Override
    public final void onResume() {
        delegate.onResume();
    }

    @Override
    public final SignalResult getSignalResult() {
        return delegate.getSignalResult();
    }

    @Override
    public final OverlayBase getOverlayView() {
        return delegate.getOverlayView();
    }

    @Override
    public final void setCustomClose(boolean customClose) {
        delegate.setCustomClose(customClose);
    }

    @Override
    public final VersionInfo2 getSettings() {
        return delegate.getSettings();
    }

    @Override
    public final boolean canGoBack() {
        return delegate.canGoBack();
    }

    @Override
    public final void sendJsonEvent(String name, JSONObject payload) {
        delegate.sendJsonEvent(name, payload);
    }

    @Override
    public final void onReady() {
        delegate.onReady();
    }

    @Override
    public final void onError() {
        delegate.onError();
    }

    @Override
    public final void onResumeLoad() {
        delegate.onResumeLoad();
    }

    @Override
    public final void setOnClickListener(View.OnClickListener listener) {
        delegate.setOnClickListener(listener);
    }

    @Override
    public final void setOnTouchListener(View.OnTouchListener listener) {
        delegate.setOnTouchListener(listener);
    }

    @Override
    public final void setRequestedOrientation(int requestedOrientation) {
        delegate.setRequestedOrientation(requestedOrientation);
    }

    @Override
    public final void setWebChromeClient(WebChromeClient client) {
        delegate.setWebChromeClient(client);
    }

    @Override
    public final void setWebViewClient(WebViewClient client) {
        delegate.setWebViewClient(client);
    }

    @Override
    public final int getContentWidth() {
        // Measured width of this wrapper, 0 before the first measure pass, mirroring
        // getContentHeight.
        return getMeasuredWidth();
    }

    @Override
    public final void removeListeners(
            String key, Predicate<GmsgHandler<? super WebViewHost>> filter) {
        delegate.removeListeners(key, filter);
    }

    @Override
    public final void registerListener(String key, GmsgHandler<? super WebViewHost> listener) {
        delegate.registerListener(key, listener);
    }

    @Override
    public final void evaluate(String script) {
        delegate.evaluate(script);
    }

    @Override
    public final void setTopOffset(int offset) {
        delegate.setTopOffset(offset);
    }

    @Override
    public final void reset() {
        delegate.reset();
    }

    @Override
    public final OmidSession getRetryState() {
        return delegate.getRetryState();
    }

    @Override
    public final void unregisterListener(String key, GmsgHandler<? super WebViewHost> listener) {
        delegate.unregisterListener(key, listener);
    }

    @Override
    public final boolean isReady() {
        return delegate.isReady();
    }

    @Override
    public final void dispatchUpdate() {
        delegate.dispatchUpdate();
    }

    @Override
    public final void attachChild(String childKey, WebViewBridgeBase child) {
        delegate.attachChild(childKey, child);
    }

    @Override
    public final ViewState getViewState() {
        return delegate.getViewState();
    }

    @Override
    public final void sendEvent(String name, Map<String, ?> info) {
        delegate.sendEvent(name, info);
    }

    @Override
    public final PackEventProvider getEventProvider() {
        return delegate.getEventProvider();
    }

    @Override
    public final void setOverlay(OverlayBase container) {
        delegate.setOverlay(container);
    }

    @Override
    public final void clearHistory() {
        // Sets both this frame's background and the delegate's background to transparent;
        // delegate.clearHistory is not called.
        setBackgroundColor(Color.TRANSPARENT);
        delegate.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public final void setTouchEnabled(boolean enabled) {
        delegate.setTouchEnabled(enabled);
    }

    @Override
    public final WebViewHostState getState() {
        return delegate.getState();
    }

    @Override
    public final boolean isBlankPagePending() {
        return delegate.isBlankPagePending();
    }

    @Override
    public final void onBlankPageLoaded() {
        delegate.onBlankPageLoaded();
    }

    @Override
    public final boolean isExpanded() {
        return delegate.isExpanded();
    }

    @Override
    public final void stopAdLoading() {
        delegate.stopAdLoading();
    }

    @Override
    public final void setOverlayActive(boolean active) {
        delegate.setOverlayActive(active);
    }

    @Override
    public final boolean hasWebViewContent() {
        return delegate.hasWebViewContent();
    }
}
