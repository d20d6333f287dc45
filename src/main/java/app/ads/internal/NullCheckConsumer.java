/*
 * Shared consumer that only checks its argument for null.
 */
package app.ads.internal;

import app.ads.NativeBundle;

public final class NullCheckConsumer implements Consumer
{
    public static final Consumer INSTANCE = new NullCheckConsumer();

    @Override
    public final void accept(Object obj)
    {
        // A null argument throws NullPointerException. An argument that is not a listener fails
        // the cast. Otherwise nothing happens.
        if ((NativeBundle.Listener) obj == null) throw null;
    }
}
