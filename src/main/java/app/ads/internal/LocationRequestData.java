/*
 * Read-only view of ad request targeting data for mediation. The constructor splits the incoming
 * ID list: entries starting with "custom:" become boolean entries in customTargeting, and all
 * others are kept in testDeviceIds. The getters and flag checks read those copies.
 * buildRequestConfig turns the optional ParcelableConfig into NativeAdOptions and applies newer
 * fields only when the config's version allows them.
 */
package app.ads.internal;

import android.location.Location;

import app.ads.mediation.RequestInfoExtended;
import app.ads.view.NativeAdOptions;
import app.ads.VideoOptions;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LocationRequestData implements RequestInfoExtended {
    public final Date date;
    public final int gender;
    public final Set<String> keywords;
    public final Location location;
    public final boolean manualImpression;
    public final int tagForChildDirected;
    public final boolean cookiesEnabled;
    public final ParcelableConfig requestParams;
    public final List<String> testDeviceIds;
    public final Map<String, Boolean> customTargeting;

    /**
     * The keyword set, location, date and config are stored by reference. A null ID list leaves
     * both the list and the map empty.
     */
    public LocationRequestData(Date date, int gender, Set<String> keywords,
                               Location location, boolean cookiesEnabled,
                               int tagForChildDirected, ParcelableConfig requestParams,
                               List<String> testDeviceIds, boolean manualImpression, int extraFlag,
                               String extraValue) {
        this.date = date;
        this.gender = gender;
        this.keywords = keywords;
        this.location = location;
        this.cookiesEnabled = cookiesEnabled;
        this.tagForChildDirected = tagForChildDirected;
        this.requestParams = requestParams;
        this.manualImpression = manualImpression;
        this.testDeviceIds = new ArrayList<>();
        this.customTargeting = new HashMap<>();
        if (testDeviceIds != null) {
            for (String custom : testDeviceIds) {
                // Entries of the form "custom:<key>:<true|false>" become boolean targeting values
                if (custom.startsWith("custom:")) {
                    // Limit 3 keeps any further colons inside the value. "custom:a:true" gives
                    // [custom, a, true] and stores a=TRUE, while "custom:a:b:true" gives [custom,
                    // a, b:true] and is dropped because the value is neither "true" nor "false".
                    String[] customSplit = custom.split(":", 3);
                    // "custom:a" splits into only two parts and is ignored; for a repeated key,
                    // the value of the last valid entry wins.
                    if (customSplit.length == 3) {
                        if ("true".equals(customSplit[2])) {
                            this.customTargeting.put(customSplit[1], Boolean.TRUE);
                        } else if ("false".equals(customSplit[2])) {
                            this.customTargeting.put(customSplit[1], Boolean.FALSE);
                        }
                    }
                } else {
                    this.testDeviceIds.add(custom);
                }
            }
        }
    }

    public final NativeAdOptions buildRequestConfig() {
        // A missing config yields no options at all, not default options.
        if (this.requestParams == null) {
            return null;
        } else {
            NativeAdOptions.Builder builder = new NativeAdOptions.Builder();
            builder.returnUrlsForImageAssets = this.requestParams.enabled;
            builder.adChoicesPlacement = this.requestParams.sizeLimit;
            builder.requestMultipleImages = this.requestParams.active;
            // Below version 2 only the three base fields are copied. index is used from version 2
            // on, and video options from version 3 on, and only when nested is non-null.
            if (this.requestParams.version >= 2) {
                builder.mediaAspectRatioMode = this.requestParams.index;
            }

            if (this.requestParams.version >= 3 && this.requestParams.nested != null) {
                builder.videoOptions = new VideoOptions(this.requestParams.nested);
            }

            return new NativeAdOptions(builder, null);
        }
    }

    @Override
    @Deprecated
    public final Date getBirthday() {
        return this.date;
    }

    @Override
    @Deprecated
    public final int getGender() {
        return this.gender;
    }

    @Override
    public final Set<String> getKeywords() {
        return this.keywords;
    }

    @Override
    public final Location getLocation() {
        return this.location;
    }

    /**
     * isTestMode returns the cookiesEnabled value given to the constructor, and getOrientation
     * below returns tagForChildDirected.
     */
    @Override
    public final boolean isTestMode() {
        return this.cookiesEnabled;
    }

    @Override
    public final int getOrientation() {
        return this.tagForChildDirected;
    }

    @Override
    @Deprecated
    public final boolean isDesignedForFamilies() {
        return this.manualImpression;
    }

    /**
     * True when the list holds "1" or "6". Because "6" also satisfies hasManualFlag and
     * hasSafeFlag, a single "6" entry turns on all three checks.
     */
    public final boolean hasTestFlag() {
        return this.testDeviceIds != null && (this.testDeviceIds.contains("1") || this.testDeviceIds.contains("6"));
    }

    /**
     * True for "2" or "6".
     */
    public final boolean hasManualFlag() {
        return this.testDeviceIds != null && (this.testDeviceIds.contains("2") || this.testDeviceIds.contains("6"));
    }

    /**
     * Only "6" counts here.
     */
    public final boolean hasSafeFlag() {
        return this.testDeviceIds != null && this.testDeviceIds.contains("6");
    }
}
