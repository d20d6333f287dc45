/*
 * Request subtype with no fields or logic of its own; it passes all ten constructor arguments
 * straight to DefaultPackState.
 */
package app.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class LoadedAdRequest
    extends DefaultPackState
{
    public LoadedAdRequest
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
        // The parent stores only five of these, so extras, testMode, location, appContentTag and
        // website are not kept after construction.
        super(context, adUnitId, serverParameters, extras,
              testMode, location, taggedForAgeOfConsent, appContentTag,
              website, requestId);
    }
}
