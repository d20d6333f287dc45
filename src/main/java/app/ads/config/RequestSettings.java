/*
 * Holds the app-wide request values, set once in the constructor. The device-id list is kept as
 * the caller passed it, not copied, so the caller's later changes show through.
 */
package app.ads.config;

import java.util.List;

/** App-wide ad request settings (MobileAdsManager.requestConfiguration); -1 tags mean unspecified. */
public final class RequestSettings {
    /**
     * Both tags are stored exactly as given. Nothing checks their range.
     */
    public final int tagForChildDirectedTreatment;
    public final int tagForUnderAgeOfConsent;
    public final String maxAdContentRating;
    public final List<String> testDeviceIds;
    public final String defaultPublisherId;

    public RequestSettings(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent, String maxAdContentRating, List<String> testDeviceIds, String defaultPublisherId) {
        this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
        this.maxAdContentRating = maxAdContentRating;
        this.testDeviceIds = testDeviceIds;
        this.defaultPublisherId = defaultPublisherId;
    }
}
