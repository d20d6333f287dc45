/*
 * Writes the OMID version string into a Bundle under "omid_v".
 */
package app.ads.internal;

import android.os.Bundle;

public final class OmidVersionSetter implements BundleWriter
{
    public OmidVersionSetter(String omidVersion)
    {
        this.omidVersion = omidVersion;
    }

    public final String omidVersion;

    @Override
    public final void apply(Object obj)
    {
        Bundle bundle = (Bundle) obj;
        // A null version leaves the bundle untouched.
        if(omidVersion != null)
            bundle.putString("omid_v", omidVersion);
    }
}
