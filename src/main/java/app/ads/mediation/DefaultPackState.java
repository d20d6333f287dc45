/*
 * Immutable base for the ad request types: the constructor takes ten request arguments and copies
 * five of them into public final fields that subclasses and callers read.
 */
package app.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class DefaultPackState
{
    public final Context context;

    public final String adUnitId;

    /**
     * Stores the Bundle reference as given, so later changes to the caller's Bundle show through
     * this field.
     */
    public final Bundle serverParameters;

    /**
     * Set from the taggedForAgeOfConsent argument, not from appContentTag, which is not stored
     * anywhere.
     */
    public final int requestType;

    public final String requestId;

    public DefaultPackState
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
        // Only some of the arguments are stored.
        this.adUnitId = adUnitId;
        this.serverParameters = serverParameters;
        this.context = context;
        this.requestType = taggedForAgeOfConsent;
        this.requestId = requestId;
    }
}
