package app.ads.internal;

public final class InstanceInitializer implements Initializer {
	public final ComponentPair pair;

	public InstanceInitializer(ComponentPair pair) {
		this.pair = pair;
	}

	@Override
	public final void initialize(final Object instance) {
		((Initializable) instance).initialize(pair);
	}
}
