/*
 * Shared ConsentListener2 whose onConsentChanged does nothing, for callers that need a listener
 * but not a reaction.
 */
package app.ads.internal;

import android.content.Context;

public final class NoOpConsentListener
	implements ConsentListener2
{
	public static final ConsentListener2 INSTANCE = new NoOpConsentListener();

	@Override
	public final void onConsentChanged(boolean flag, Context context) {}
}
