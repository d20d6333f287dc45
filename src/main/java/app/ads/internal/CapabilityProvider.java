/*
 * Reads a boolean from the global session store. It uses the ENABLED flag when the current session
 * carries a request and the DISABLED flag when that request is null, and get returns the result
 * boxed.
 */
package app.ads.internal;

public final class CapabilityProvider implements ValueProvider {

    public final ValueProvider<AdSession2> sessionProvider;

    public CapabilityProvider(ValueProvider<AdSession2> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        FlagValue<Boolean> flag = sessionProvider.get().request != null ? ConfigKeys.ENABLED : ConfigKeys.DISABLED;
        return AdsGlobals.INSTANCE.sessionStore.get(flag).booleanValue();
    }
}
