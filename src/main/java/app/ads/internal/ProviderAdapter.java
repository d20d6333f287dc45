/*
 * Factory that returns the value field of the StringPair given to its constructor, read again on
 * each get() call.
 */
package app.ads.internal;

public final class ProviderAdapter implements Factory<Object> {

    public final SignalsSettings.StringPair paramPair;

    @Override
    public final Object get() {
        return this.paramPair.value;
    }

    public ProviderAdapter(SignalsSettings.StringPair paramPair) {
        this.paramPair = paramPair;
    }
}
