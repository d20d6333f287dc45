/*
 * Provides the string value of the settings' pair. A null value is rejected with the provider
 * error message.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class StringProvider implements ValueProvider
{
    public final SignalsSettings param;

    @Override
    public final Object get() {
        String value = this.param.stringPair.value;
        Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }

    public StringProvider(SignalsSettings param) {
        this.param = param;
    }
}
