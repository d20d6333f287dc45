/*
 * Request that adds an AdInfoHolder to the state kept by DefaultPackState; every other argument
 * goes to the parent constructor unchanged.
 */
package app.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

import app.sdk.platform.services.ads.AdInfoHolder;

@ParametersAreNonnullByDefault
public class ExtendedRequest
        extends DefaultPackState
{
    public final AdInfoHolder requestInfo;

    public ExtendedRequest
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
            AdInfoHolder requestInfo,
            String requestId
    )
    {
        // Java requires this call first; extras, testMode, location, appContentTag and website are
        // not retained by the parent, so requestInfo is the only state this class adds.
        super(context, adUnitId, serverParameters, extras, testMode, location, taggedForAgeOfConsent, appContentTag, website, requestId);
        this.requestInfo = requestInfo;
    }
}
