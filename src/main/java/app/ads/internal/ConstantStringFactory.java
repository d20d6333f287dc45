/*
 * Provider that returns the user agent string held in the global AdsGlobals singleton. It reads
 * the value fresh on each call.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class ConstantStringFactory implements ValueProvider {
	public ConstantStringFactory(final ContextHolder contextHolder) {}
	
	@Override
	public final Object get() {
		final String userAgent = AdsGlobals.INSTANCE.userAgent;
		// Guards against handing a null user agent to consumers that expect a non-null value.
		Preconditions.checkNotNull(userAgent, "Cannot return null from a non-@Nullable @Provides method");
		return userAgent;
	}
}
