/*
 * Contract for objects that turn request info, a request spec and an adapter binding into an ad
 * view, or render without returning one.
 */
package app.ads.internal;

public interface AdRenderer<AdT, AdapterT, ListenerT extends ResultCallback3> {
	/**
	 * Builds and returns the ad object; unlike render, it may also fail with AdException2.
	 */
	AdT createAdView(final ComponentPair adRequestInfo, final AdRequest2 adRequestSpec, final ListenerBinding<AdapterT, ListenerT> adapter) throws AdException, AdException2;

	void render(final ComponentPair adRequestInfo, final AdRequest2 adRequestSpec, final ListenerBinding<AdapterT, ListenerT> adapter) throws AdException;
}
