/*
 * Holds the targeting and device settings of an ad request, copied from a RequestConfigBuilder.
 * Set and map fields are wrapped as unmodifiable views of the builder's collections. The list, the
 * bundles and the scalar fields are taken as they are. isTestDevice checks this request's own test
 * devices first, then the global request configuration.
 */
package app.ads.internal;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import app.ads.config.RequestSettings;
import app.sdk.ads.core.client.base.ConfigStub;
import app.sdk.platform.services.ads.view.DeprecatedMarker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RequestConfig {
    public final Date birthday;
    public final String contentUrl;
    public final List<String> keywords;
    public final int gender;
    public final Set<String> tags;
    public final Location location;
    public final boolean manualImpressions;
    public final Bundle networkExtras;

    // A device counts as a test device if it is listed here or in the global test device settings.
    public final boolean isTestDevice(Context context) {
        RequestSettings settings = MobileAdsManager.getInstance().requestConfiguration;
        AppSettings retriever = AdsGlobals.INSTANCE.settings;
        String deviceId = AppSettings.deviceId(context);
        // The device ID from AppSettings is checked against this request's set first; a match
        // returns true without reading the global settings.
        if (!this.testDevices.contains(deviceId)) {
            // A missing global configuration throws a NullPointerException, but only when the
            // local set has no match.
            if (settings == null) {
                throw null;
            }
            // The global ID list is copied into an ArrayList before the lookup; a device listed in
            // neither place gives false.
            if (!new ArrayList<>(settings.testDeviceIds).contains(deviceId)) {
                return false;
            }
        }
        return true;
    }

    public final Map<Class<? extends Object>, Object> customTargeting;
    public final String requestAgent;
    public final String publisherProvidedId;
    public final ConfigStub sessionInfo;
    public final int version;
    public final Set<String> testDevices;
    public final Bundle extras;
    public final Set<String> blockedIds;
    public final boolean testMode;
    public final DeprecatedMarker mediationConfig;
    public final int orientation;
    public final String appId;
    public final int flags;

    public RequestConfig(RequestConfigBuilder requestConfigBuilder) {
        this.birthday = requestConfigBuilder.birthday;
        this.contentUrl = requestConfigBuilder.contentUrl;
        // The keywords list and the bundles are shared with the builder, not wrapped, so a change
        // made through either reference is visible through both.
        this.keywords = requestConfigBuilder.keywords;
        this.gender = requestConfigBuilder.gender;
        // unmodifiableSet wraps rather than copies, so later changes to the builder's set still
        // show through here. A null builder set fails with a NullPointerException.
        this.tags = Collections.unmodifiableSet(requestConfigBuilder.tags);
        this.location = requestConfigBuilder.location;
        this.manualImpressions = requestConfigBuilder.manualImpressions;
        this.networkExtras = requestConfigBuilder.networkExtras;
        this.customTargeting = Collections.unmodifiableMap(requestConfigBuilder.customTargeting);
        this.requestAgent = requestConfigBuilder.requestAgent;
        this.publisherProvidedId = requestConfigBuilder.publisherProvidedId;
        // sessionInfo and mediationConfig are always null; the constructor takes no value for them
        // from the builder.
        this.sessionInfo = null;
        this.version = requestConfigBuilder.version;
        this.testDevices = Collections.unmodifiableSet(requestConfigBuilder.testDevices);
        this.extras = requestConfigBuilder.extras;
        this.blockedIds = Collections.unmodifiableSet(requestConfigBuilder.blockedIds);
        this.testMode = requestConfigBuilder.testMode;
        this.mediationConfig = null;
        this.orientation = requestConfigBuilder.orientation;
        this.appId = requestConfigBuilder.appId;
        this.flags = requestConfigBuilder.flags;
    }
}
