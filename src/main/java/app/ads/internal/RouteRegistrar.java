package app.ads.internal;

import ads.internal.settings.Callback;

/**
 * Registers the handlers for the "/log" and "/result" routes.
 */
public final class RouteRegistrar implements Callback {

	@Override
	public final void accept(Object object) {
		ScriptListener bridge = (ScriptListener) object;
		bridge.addListener("/log", RouteConstants.LOG_ROUTE);
		bridge.addListener("/result", RouteConstants.RESULT_ROUTE);
	}
}
