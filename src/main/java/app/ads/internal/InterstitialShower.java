/*
 * Listens for consent changes. On each change it pushes the new consent flag into the wrapped
 * adapter and then immediately shows an interstitial through the adapter's delegate. Failures from
 * showing are logged and rethrown unchecked.
 */
package app.ads.internal;

import android.content.Context;

import app.ads.util.Preconditions;

public final class InterstitialShower implements ConsentListener2 {
	public final ListenerBinding ads;
	
	public InterstitialShower(final ListenerBinding ads) {
		this.ads = ads;
	}

	/**
	 * Consent is set before the show call, so the delegate sees the updated flag. A Throwable from
	 * showInterstitial is wrapped in AdException, then logged and rethrown as
	 * WrappedRuntimeException carrying the original cause.
	 */
	@Override
	public final void onConsentChanged(final boolean b, final Context context) {
		try {
			final ListenerBinding ads = this.ads;
			try {
				((AdapterWrapper) ads.adapter).setConsent(b);
				final AdapterWrapper adapterWrapper = (AdapterWrapper) ads.adapter;
				try {
					adapterWrapper.delegate.showInterstitial();
					return;
				} catch (final Throwable e) {
					throw new AdException(e);
				}
			} catch (final AdException cause) {
				Preconditions.logError("Cannot show interstitial.");
				throw new WrappedRuntimeException(cause.getCause());
			}
		} catch (final Throwable thrown) {
			// The outer catch rethrows everything unchanged, including the wrapped runtime
			// exception and any ClassCastException from the adapter casts.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable is thrown as is. The
		// RuntimeException return type only lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}
}
