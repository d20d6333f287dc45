/*
 * Forwards ad lifecycle and reward events to whichever listeners are set in its atomic references
 * at the time of the event. Forwarders can be chained with attach. Every event handler first
 * follows parent links to the root, then uses only the root's references and adLoader, so
 * listeners set on a forwarder that has a parent are never reached. reset instead passes the call
 * up the chain, and only the root resets its rewarded-video helper. In onReady and onResult, each
 * listener is null-checked, and a RemoteException is logged instead of thrown so the later
 * listeners still run.
 */
package app.ads.internal;

import android.os.RemoteException;

import app.ads.util.Preconditions;
import app.sdk.ads.core.client.legacy.LegacyHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ListenerForwarder extends LegacyHelper implements RewardedVideoCallbacks, ResultListener, CompletionCallback,
					  ReadyCallback, ResultListener2, Chainable
{
    public final AtomicReference<LegacyHelper> rewardedVideoRef =
        new AtomicReference<LegacyHelper>();
    public final AtomicReference<UpdateCallback> adListenerRef =
        new AtomicReference<UpdateCallback>();
    public final AtomicReference<RemoteViewCallback> appEventRef =
        new AtomicReference<RemoteViewCallback>();
    public final AtomicReference<InstreamCallback> videoListenerRef =
        new AtomicReference<InstreamCallback>();
    public final AtomicReference<EventReporter> appEventListenerRef =
        new AtomicReference<EventReporter>();
    public final AtomicReference<RemoteCallback> inAppPurchaseRef =
        new AtomicReference<RemoteCallback>();
    public final AtomicReference<PaidEventListener> playStoreRef =
        new AtomicReference<PaidEventListener>();
    public final EventDispatcher2 adLoader;
    public ListenerForwarder parent = null;

    public ListenerForwarder(EventDispatcher2 eventDispatcher)
    {
        adLoader = eventDispatcher;
    }

    @Override
    public final void attach(Chainable chainable)
    {
        // The cast allows only another ListenerForwarder to be attached; any other Chainable
        // throws ClassCastException.
        parent = (ListenerForwarder)chainable;
    }

    @Override
    public final void reset()
    {
        // Each forwarder hands reset to its parent, so the call climbs until it reaches the root,
        // which has no parent.
        if (parent != null) {
            parent.reset();
        }
        else
        {
            Preconditions.consumeIfPresent(rewardedVideoRef, LegacyHelper::reset);
        }
    }

    @Override
    public final void onAdLoaded()
    {
        // Parent links must not form a cycle, or this walk to the root never ends.
        ListenerForwarder root = this;
        while (root.parent != null)
        {
            root = root.parent;
        }
        Preconditions.consumeIfPresent(root.appEventRef, RemoteViewCallback::onStart);
        Preconditions.consumeIfPresent(root.videoListenerRef, InstreamCallback::onAdClick);
    }

    @Override
    public final void onResponse(AdResponseParcel response)
    {
        ListenerForwarder root = this;
        while (root.parent != null)
        {
            root = root.parent;
        }
        // Both tasks get the same response and go to the same appEventRef listener, forward task
        // first.
        Preconditions.consumeIfPresent(root.appEventRef, new ResponseForwardTask(response));
        Preconditions.consumeIfPresent(root.appEventRef, new ResponseRelayTask(response));
    }

    @Override
    public final void onResult(ResultParcel resultparcel)
    {
        ListenerForwarder root = this;
        while (root.parent != null)
        {
            root = root.parent;
        }
        // Result parcels reach only the playStoreRef listener.
        Preconditions.consumeIfPresent(root.playStoreRef, new AdapterCallbackConsumer(resultparcel));
    }

    @Override
    public final void onRewardReceived(CacheServiceVersioned rewardItem, String firstText, String secondText)
    {
        ListenerForwarder root = this;
        while (root.parent != null)
        {
            root = root.parent;
        }
	final CacheServiceVersioned item = rewardItem;
        // The reward goes to four listener slots in turn; firstText and secondText are passed only
        // to the two tasks that take them.
        Preconditions.consumeIfPresent(root.appEventRef, new RewardEarnedTask(item));
        Preconditions.consumeIfPresent(root.appEventListenerRef, new RemoteCallTask(item, firstText, secondText));
        Preconditions.consumeIfPresent(root.videoListenerRef, new RewardListenerNotifier(item));
        Preconditions.consumeIfPresent(root.inAppPurchaseRef, new RewardAppEventTask(item, firstText, secondText));
    }

    @Override
    public final void onAdClosed()
    {
        ListenerForwarder root = this;
        while (root.parent != null)
        {
            root = root.parent;
        }
        // adLoader.fire runs before any listener is told, and it runs even when no listener is
        // set.
        root.adLoader.fire();
        Preconditions.consumeIfPresent(root.appEventRef, RemoteViewCallback::onStop);
        Preconditions.consumeIfPresent(root.videoListenerRef, InstreamCallback::onAdEnd);
    }

    @Override
    public final void onRewardedVideoCompleted()
    {
        ListenerForwarder root = this;
        while (root.parent != null)
        {
            root = root.parent;
        }
        Preconditions.consumeIfPresent(root.videoListenerRef, InstreamCallback::onRewardedVideoCompleted);
    }

    @Override
    public final void onAdOpened()
    {
        ListenerForwarder root = this;
        while (root.parent != null)
        {
            root = root.parent;
        }
        Preconditions.consumeIfPresent(root.videoListenerRef, InstreamCallback::onAdStart);
    }

    @Override
    public final void onAdStarted()
    {
        ListenerForwarder root = this;
        while (root.parent != null)
        {
            root = root.parent;
        }
        Preconditions.consumeIfPresent(root.videoListenerRef, InstreamCallback::onAdError);
    }

    @Override
    public final void onReady()
    {
        ListenerForwarder root = this;
        while (root.parent != null)
        {
            root = root.parent;
        }
        // Each reference is read once into a local, so the null check and the call use the same
        // listener even if another thread replaces it in between.
        final UpdateCallback adListener = (UpdateCallback) root.adListenerRef.get();
        if (adListener != null)
        {
            try
	    {
		adListener.onCancel();
            }
            catch (RemoteException e)
	    {
                // Logging instead of rethrowing lets the video listener below still be called
                // after this remote call fails.
                Preconditions.logError("#007 Could not call remote method.", e);
            }
        }
        final InstreamCallback videoListener = (InstreamCallback) root.videoListenerRef.get();
	if (videoListener != null) {
            try
	    {
		videoListener.onAdSkip();
            } catch (RemoteException e) {
                Preconditions.logError("#007 Could not call remote method.", e);
            }
        }
    }
    @Override
    public final void onResult(AdResponseParcel response)
    {
        ListenerForwarder root = this;
        while (root.parent != null)
        {
            root = root.parent;
        }
        // The error code is read once and used for both the status and the progress callbacks.
        int errorCode = response.errorCode;
        Object adListener = root.adListenerRef.get();
	if (adListener != null) {
            try
	    {
		((UpdateCallback)adListener).onPayload(response);
            } catch (RemoteException remoteexception) {
                Preconditions.logError("#007 Could not call remote method.", remoteexception);
            }
        }

        // adListenerRef is read again here, so onStatus can reach a different listener than
        // onPayload if the reference was replaced in between.
        Object statusListener = root.adListenerRef.get();
	if (statusListener != null) {
            try {
		((UpdateCallback)statusListener).onStatus(errorCode);
            } catch (RemoteException remoteexception) {
                Preconditions.logError("#007 Could not call remote method.", remoteexception);
            }
        }

        Object videoListener = root.videoListenerRef.get();
	if (videoListener != null) {
            try
	    {
                ((InstreamCallback) videoListener).onAdProgress(errorCode);
            } catch (RemoteException remoteexception)
	    {
                Preconditions.logError("#007 Could not call remote method.", remoteexception);
            }
        }
    }
}
