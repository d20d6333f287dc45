/*
 * Fans callbacks for ad lifecycle, overlay lifecycle, reward, result and key/value events out to
 * up to four nullable holders. Each handler reads its holder field into a local once and, if it is
 * non-null, hands it to a stateless singleton consumer chosen for that event, so an unset holder
 * makes the event a no-op for that target. Most ad events reach remoteHandle first and then
 * chainHead, while overlay lifecycle events reach only resultHandle. The public fields are the
 * only shared state, and callers assign them because no method here does.
 */
package app.ads.internal;

import app.sdk.ads.core.client.legacy.LegacyHelper;
import app.ads.listener.StringPairCallback;
import ads.webview.overlay.CloseButtonType;
import ads.webview.overlay.OverlayLifecycle;
import app.ads.util.Preconditions;
import javax.annotation.Nullable;

public final class SessionDispatcher
        extends LegacyHelper
        implements StringPairCallback, OverlayLifecycle, RewardedVideoCallbacks,
                   CompletionCallback, Dismissable, Completable,
                   ResultListener2, ActionListener, ImpressionListener, ResultListener {

    @Nullable public AdRequestHolder remoteHandle;
    @Nullable public AdEventHolder eventHandle;
    @Nullable public ListenerForwarder chainHead;
    @Nullable public ResultHolder resultHandle;
    /**
     * Built once per dispatcher with this instance as its first argument; being final, it cannot
     * be swapped after construction.
     */
    public final SessionListener listener = new SessionListener(this, null);

    // The callback is not invoked; a present handle is reset directly.
    public static <T> void resetIfPresent( T handle, Consumer<T> consumer ) {
        // The consumer argument is ignored, and the cast means any non-null handle must be a
        // ListenerForwarder at runtime, or a ClassCastException is thrown.
        if ( handle != null ) ((ListenerForwarder) handle).reset();
    }

    @Override
    public void onStart() {
        // The field is copied to a local so the null check and the call use the same object even
        // if the field is reassigned in between.
        ResultHolder holder = resultHandle;
        Consumer consumer = CleanupConsumer.INSTANCE;
        // The singleton is held as a raw Consumer and cast to its concrete type to make the call.
        if ( holder != null ) ((CleanupConsumer) consumer).accept(holder);
    }

    @Override
    public void onCloseTypeChanged( CloseButtonType type ) {
        ResultHolder holder = resultHandle;
        if ( holder != null ) holder.onCloseTypeChanged(type);
    }

    @Override
    public void onFallback() {
        // The two deliveries are independent, so a null remoteHandle still lets eventHandle
        // receive the fallback, and the reverse holds too.
        AdRequestHolder handle = remoteHandle;
        Consumer consumer = AdRequestConsumer.INSTANCE;
        if ( handle != null ) ((AdRequestConsumer) consumer).accept(handle);
        AdEventHolder event = eventHandle;
        Consumer eventConsumer = DefaultConsumer.INSTANCE;
        if ( event != null ) ((DefaultConsumer) eventConsumer).accept(event);
    }

    @Override
    public void dismiss() {
        AdRequestHolder handle = remoteHandle;
        Consumer consumer = DismissConsumer.INSTANCE;
        if ( handle != null ) ((DismissConsumer) consumer).accept(handle);
    }

    @Override
    public void onAdClosed() {
        AdRequestHolder handle = remoteHandle;
        Consumer consumer = RemoteMethodInvoker.INSTANCE;
        if ( handle != null ) ((RemoteMethodInvoker) consumer).accept(handle);
        ListenerForwarder c = chainHead;
        Consumer chainConsumer = Releaser.INSTANCE;
        if ( c != null ) ((Releaser) chainConsumer).accept(c);
    }

    @Override
    public void onResult( ResultParcel sdkResult ) {
        AdRequestHolder handle = remoteHandle;
        if ( handle != null ) {
            // Each target gets its own AdapterCallbackConsumer wrapping the same sdkResult, and
            // this one receives the holder's requestRef rather than the holder itself.
            Preconditions.acceptIfPresent(handle.requestRef, new AdapterCallbackConsumer(sdkResult));
        }
        ListenerForwarder current = chainHead;
        if ( current != null ) {
            // walk up to the root of the chain
            while ( current.parent != null ) current = current.parent;
            Preconditions.acceptIfPresent(current.playStoreRef, new AdapterCallbackConsumer(sdkResult));
        }
    }

    @Override
    public void onAdOpened() {
        AdRequestHolder handle = remoteHandle;
        Consumer consumer = RemoteCallInvoker.INSTANCE;
        if ( handle != null ) ((RemoteCallInvoker) consumer).accept(handle);
        ListenerForwarder c = chainHead;
        Consumer chainConsumer = RemoteCallConsumer.INSTANCE;
        if ( c != null ) ((RemoteCallConsumer) chainConsumer).accept(c);
    }

    /** A failure the per-ad components' ResultListener sets send (as CompletionCallback's onResponse). */
    @Override
    public void onResult( AdResponseParcel response ) {
        // Delegating here means both callback interfaces share the single path to chainHead.
        onResponse(response);
    }

    @Override
    public void onResponse( AdResponseParcel size ) {
        ListenerForwarder c = chainHead;
        // Responses go only to the chain, and remoteHandle never sees them.
        if ( c != null ) c.onResponse(size);
    }

    @Override
    public void onRewardReceived( CacheServiceVersioned provider, String url, String format ) {
        AdRequestHolder handle = remoteHandle;
        ListenerForwarder c = chainHead;
        // Only the chain receives the reward, with provider, url and format passed through
        // unchanged.
        if ( c != null ) c.onRewardReceived(provider, url, format);
    }

    @Override
    public void onDestroy() {
        ResultHolder holder = resultHandle;
        Consumer consumer = ResultDestroyConsumer.INSTANCE;
        // Destroy, complete, pause and resume each use a separate singleton consumer on
        // resultHandle, so they stay distinct operations on the holder.
        if ( holder != null ) ((ResultDestroyConsumer) consumer).accept(holder);
    }

    @Override
    public void complete() {
        ResultHolder holder = resultHandle;
        Consumer consumer = SuspendConsumer.INSTANCE;
        if ( holder != null ) ((SuspendConsumer) consumer).accept(holder);
    }

    @Override
    public void onPause() {
        ResultHolder holder = resultHandle;
        Consumer consumer = PauseConsumer.INSTANCE;
        if ( holder != null ) ((PauseConsumer) consumer).accept(holder);
    }

    @Override
    public void onResume() {
        ResultHolder holder = resultHandle;
        Consumer consumer = ResumeConsumer.INSTANCE;
        if ( holder != null ) ((ResumeConsumer) consumer).accept(holder);
    }

    @Override
    public void onRewardedVideoCompleted() {
        AdRequestHolder handle = remoteHandle;
        Consumer consumer = RewardCompletedConsumer.INSTANCE;
        if ( handle != null ) ((RewardCompletedConsumer) consumer).accept(handle);
        ListenerForwarder c = chainHead;
        Consumer chainConsumer = RewardedVideoListenerAdapter.INSTANCE;
        if ( c != null ) ((RewardedVideoListenerAdapter) chainConsumer).accept(c);
    }

    @Override
    public void onAdLoaded() {
        AdRequestHolder handle = remoteHandle;
        Consumer consumer = ExceptionLoggingConsumer.INSTANCE;
        if ( handle != null ) ((ExceptionLoggingConsumer) consumer).accept(handle);
        ListenerForwarder c = chainHead;
        Consumer chainConsumer = ConsumerHolder.INSTANCE;
        if ( c != null ) ((ConsumerHolder) chainConsumer).accept(c);
    }

    @Override
    public void onResult( String key, String value ) {
        AdRequestHolder handle = remoteHandle;
        if ( handle != null ) {
            // Key/value pairs are passed straight to the holder without a consumer, and no other
            // target receives them.
            handle.onResult(key, value);
        }
    }

    @Override
    public void onAdStarted() {
        AdRequestHolder handle = remoteHandle;
        Consumer consumer = RemoteChainConsumer.INSTANCE;
        if ( handle != null ) ((RemoteChainConsumer) consumer).accept(handle);
        ListenerForwarder c = chainHead;
        Consumer chainConsumer = ChainConsumer.INSTANCE;
        if ( c != null ) ((ChainConsumer) chainConsumer).accept(c);
    }

    @Override
    public void reset() {
        // Only chainHead is reset. ResetConsumer is passed but never called, because
        // resetIfPresent calls reset() on the handle itself.
        resetIfPresent(chainHead, ResetConsumer.INSTANCE);
    }
}
