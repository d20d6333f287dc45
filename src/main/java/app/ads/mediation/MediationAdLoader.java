/*
 * Generic loader contract: loadAd maps an ad of the first type parameter to a callback of the
 * second.
 */
package app.ads.mediation;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface MediationAdLoader<MediationAdT, MediationAdCallbackT>
{
    MediationAdCallbackT loadAd(MediationAdT mediationAd);

    @Deprecated
    void reportError(String errorMessage);
}
