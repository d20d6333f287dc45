/*
 * Request type that adds nothing to DefaultPackState; its constructor forwards all ten arguments
 * unchanged.
 */
package app.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class DefaultAdRequest
    extends DefaultPackState
{
    public DefaultAdRequest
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
        // The parent keeps only context, adUnitId, serverParameters, requestId and
        // taggedForAgeOfConsent (as requestType), so the extras, testMode, location, appContentTag
        // and website passed here are not retained.
        super(context, adUnitId, serverParameters, extras,
                testMode, location, taggedForAgeOfConsent, appContentTag,
                website, requestId);
    }
}
