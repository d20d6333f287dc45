/*
 * Forwards rewarded-video listener events to four handlers. The session receives the close type
 * and destroy calls. dismissHandler receives ready signals. completionHandler receives callbacks
 * passed as method references. rewardHandler receives reward payloads and termination.
 * onAdClicked, onAdError, onAdFailed, onBundle and onAdSkipped do nothing.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.RemoteException;
import ads.internal.settings.StringIntParcelable;
import ads.webview.overlay.CloseButtonType;
import app.platform.core.tasks.parcel.ObjectWrapper;

public final class RewardedVideoCallback extends RewardedVideoAdListenerStub
{
	/**
	 * Lifecycle side of the ad; gets a fixed close type on close and onDestroy on show.
	 */
	public final LifecycleDispatcher adSession;
	public final SurfaceValue dismissHandler;
	public final AdSignalProvider completionHandler;
	/**
	 * Gets reward payloads through dispatch and is shut down through onTerminate on play.
	 */
	public final ListenerBroadcaster3 rewardHandler;

	@Override
	public final void onAdClicked(ObjectWrapper wrapper) {}

	@Override
	public final void onAdResult(ObjectWrapper wrapper, StringIntParcelable payload)
	{
		// The payload is wrapped in a FinishCallback, so listeners of the broadcaster get it
		// through that callback and not as a raw parcel.
		rewardHandler.dispatch(new FinishCallback(payload));
	}

	@Override
	public final void onAdError(ObjectWrapper wrapper, int i) {}

	@Override
	public final void onAdClosed(ObjectWrapper wrapper)
	{
		// Always reports CloseButtonType.OTHER, whatever way the ad was closed.
		adSession.onCloseTypeChanged(CloseButtonType.OTHER);
	}

	@Override
	public final void onAdImpression(ObjectWrapper wrapper)
		throws RemoteException
	{
		// Each dispatch passes a method reference, so the provider chooses which callback objects
		// receive it.
		completionHandler.dispatch(RewardedVideoCallbacks::onRewardedVideoCompleted);
	}

	@Override
	public final void onAdFailed(ObjectWrapper wrapper, int i) {}

	@Override
	public final void onAdShown(ObjectWrapper wrapper)
	{
		adSession.onDestroy();
	}

	@Override
	public final void onAdRewarded(ObjectWrapper wrapper)
	{
		completionHandler.dispatch(RewardedVideoCallbacks::onAdStarted);
	}

	@Override
	public final void onBundle(Bundle bundle) {}

	@Override
	public final void onAdWatched(ObjectWrapper wrapper)
	{
		dismissHandler.dispatch(ReadyCallback::onReady);
	}

	@Override
	public final void onAdPlayed(ObjectWrapper wrapper)
	{
		rewardHandler.onTerminate();
	}

	@Override
	public final void onAdSkipped(ObjectWrapper wrapper) {}

	public RewardedVideoCallback(LifecycleDispatcher adlifecyclelistener, SurfaceValue adclosehandler, AdSignalProvider adsignalprovider, ListenerBroadcaster3 listenerbroadcaster3)
	{
		super();
		adSession = adlifecyclelistener;
		dismissHandler = adclosehandler;
		completionHandler = adsignalprovider;
		rewardHandler = listenerbroadcaster3;
	}
}
