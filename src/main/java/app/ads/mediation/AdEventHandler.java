/*
 * Adds ready, impression, native callback and deprecated string error hooks to the basic ad
 * events.
 */
package app.ads.mediation;

import app.ads.info.Labeled;

public interface AdEventHandler
    extends AdEventListener
{
    void onAdReady();

    void onAdImpression();

    @Deprecated
    void reportError(String error);

    void setNativeCallback(Labeled listener);
}
