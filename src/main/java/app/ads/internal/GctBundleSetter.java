/*
 * Writes the "gct" string into a Bundle, and writes "de" = "1" as well when the flag is set.
 */
package app.ads.internal;

import android.os.Bundle;

public final class GctBundleSetter implements BundleWriter
{
    public final boolean and;

    public final String gctValue;


    @Override
    public final void apply(Object obj)
    {
        Bundle bundle = (Bundle) obj;
        // The value is written even when it is null.
        bundle.putString("gct", gctValue);
        if(and)
            bundle.putString("de", "1");
    }

    public GctBundleSetter(String gctValue, boolean and)
    {
        this.gctValue = gctValue;
        this.and = and;

    }
}
