package app.ads.internal;

import ads.internal.settings.Callback;

/**
 * Registers the handlers for the "/log" and "/result" routes.
 */
public final class RouteRegistrar implements Callback {

	@Override
	public final void register(Object object) {
		ScriptListener bridge = (ScriptBridge) object;
		bridge.onThrow("/log", RouteConstants.LOG_ROUTE);
		bridge.onThrow("/result", RouteConstants.RESULT_ROUTE);
	}
}
