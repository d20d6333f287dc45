/*
 * Writes the consent string, the fc consent value and the IAB consent bundle fixed at construction
 * into the Bundle passed to apply, each under its own key.
 */
package app.ads.internal;

import android.os.Bundle;

public final class ConsentBundleSetter implements BundleWriter
{
    public final String consentString;
    public final String fcConsent;
    public final Bundle iabConsentInfo;

    public ConsentBundleSetter(String consentString, String fcConsent, Bundle iabConsentInfo, TaskProvider source)
    {
        this.consentString = consentString;
        this.fcConsent = fcConsent;
        this.iabConsentInfo = iabConsentInfo;
    }

    @Override
    public void apply(Object update)
    {
        // Throws ClassCastException unless given a Bundle; values already under these three keys
        // are replaced.
        final Bundle bundle = (Bundle) update;
        bundle.putString("consent_string", consentString);
        bundle.putString("fc_consent", fcConsent);
        bundle.putBundle("iab_consent_info", iabConsentInfo);
    }
}
