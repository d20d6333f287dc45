package app.ads.internal;

public final class InstanceInitializer implements Initializer {
	public final ComponentPair pair;

	public InstanceInitializer(ComponentPair pair) {
		this.pair = pair;
	}

	@Override
	public final void initialize(final Object instance) {
		((AdLoadListener) instance).onEvent(pair);
	}
}
