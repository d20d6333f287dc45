/*
 * Result callback for an async fetch. On success it calls process() on the Pending result. On
 * failure it builds an error response from the throwable and the owner's build info, sends it to
 * owner.timeouts and then logs the error code.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class DelayedBannerAdFailureListener
	implements ResultCallback
{
	public final TimedFetchFactory owner;

	/**
	 * Throws ClassCastException if the result is not a Pending.
	 */
	@Override
	public final void onSuccess(Object obj)
	{
		((Pending) obj).process();
	}

	@Override
	public final void onFailure(Throwable throwable)
	{
		AdResponseParcel adresponseparcel = Preconditions.createResponse(throwable, owner.config.getSettings().buildInfo);
		owner.timeouts.dispatch(new SuccessResult(adresponseparcel));
		Preconditions.logError(adresponseparcel.errorCode, throwable, "DelayedBannerAd.onFailure");
	}

	public DelayedBannerAdFailureListener(TimedFetchFactory tmdgfac)
	{
		owner = tmdgfac;
	}
}
