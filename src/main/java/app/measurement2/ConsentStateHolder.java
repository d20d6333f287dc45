package app.measurement2;

/**
 * Supplies a rollout gate's consent state. The flags behind it are not defined in this code; the
 * gate reads as on.
 */
public final class ConsentStateHolder implements PackStateDispatcher<ConsentStateReader> {
    public static final ConsentStateHolder INSTANCE = new ConsentStateHolder();

    @Override
    public final ConsentStateReader get() {
        return new ConsentStateReader() {
            @Override
            public boolean isConsentGranted() {
                return true;
            }

            @Override
            public boolean isConsentEnabled() {
                return true;
            }
        };
    }
}
