/*
 * Request subtype that only forwards its ten constructor arguments, in the same order, to
 * DefaultPackState and defines nothing else.
 */
package app.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class StaticAdRequest
        extends DefaultPackState
{
    public StaticAdRequest
    (
            Context context,
            String adUnitId,
            Bundle serverParameters,
            Bundle extras,
            boolean testMode,
            Location location,
            int taggedForAgeOfConsent,
            int appContentTag,
            String website,
            String requestId
    )
    {
        // DefaultPackState keeps context, adUnitId, serverParameters, requestId and
        // taggedForAgeOfConsent as requestType; extras, testMode, location, appContentTag and
        // website reach it but are not stored, so they cannot be read back from this object.
        super
        (
                context,
                adUnitId,
                serverParameters,
                extras,
                testMode,
                location,
                taggedForAgeOfConsent,
                appContentTag,
                website,
                requestId
        );
    }
}
