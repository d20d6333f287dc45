/*
 * Consumer that casts each accepted object to AdLoadListener and passes it the held component pair
 * as an event.
 */
package app.ads.internal;

public final class InstanceInitializer implements Consumer {
	public final ComponentPair pair;

	public InstanceInitializer(ComponentPair pair) {
		this.pair = pair;
	}

	@Override
	public final void accept(final Object instance) {
		((AdLoadListener) instance).onEvent(pair);
	}
}
