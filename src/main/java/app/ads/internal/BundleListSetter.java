/*
 * Writes one fixed list of ad types under "ad_types" into the Bundle it is applied to.
 */
package app.ads.internal;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Writes the ad types into a {@link Bundle}.
 */
public final class BundleListSetter implements BundleWriter
{
    public final ArrayList adTypes;

    public BundleListSetter(ArrayList adTypes)
    {
        this.adTypes = adTypes;
    }

    /**
     * Throws ClassCastException unless the update is a Bundle.
     */
    @Override
    public void apply(Object update)
    {
        ArrayList adTypes = this.adTypes;
        ((Bundle) update).putStringArrayList("ad_types", adTypes);
    }
}
