/*
 * Builds an AdRequestParcel2 from a RequestConfig in one static pass. Most fields are copied
 * across, the birthday becomes epoch milliseconds, and the tag set becomes an unmodifiable list.
 * The two consent tags are merged with the process-wide RequestSettings held by MobileAdsManager.
 * It also walks the current thread's stack to find the class that called loadAd on an ad class
 * named in AppSettings, and reports that class only when it lies outside the app's trimmed package
 * name.
 */
package app.ads.internal;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import app.ads.config.RequestSettings;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

public final class AdRequestBuilder {

    /**
     * The singleton instance.
     */
    public static final AdRequestBuilder INSTANCE = new AdRequestBuilder();

    /**
     * Creates an {@link AdRequestParcel2} object from the given request.
     */
    public static AdRequestParcel2 buildAdRequest(Context context, RequestConfig adRequest) {
        // Determine overall birthday.
        final Date birthdayDate = adRequest.birthday;
        // A missing birthday is encoded as -1, so the parcel always receives a primitive long.
        final long birthdayMillis = birthdayDate != null ? birthdayDate.getTime() : -1;

        final String contentUrl = adRequest.contentUrl;

        // Determine gender.
        final int gender = adRequest.gender;

        // Determine keywords.
        final Set<String> keywordsSet = adRequest.tags;
        // An empty tag set yields null rather than an empty list; otherwise the elements are
        // copied, so later changes to the request's set do not reach the parcel.
        final List<String> keywords =
                !keywordsSet.isEmpty()
                        ? Collections.unmodifiableList(new ArrayList<String>(keywordsSet))
                        : null;
        final boolean testDevice = adRequest.isTestDevice(context);

        Location location = adRequest.location;

        // Only the bundle stored under the AdMobAdapter class name is taken here; the whole
        // networkExtras bundle is also passed on separately below.
        final Bundle networkExtrasBundle = adRequest.networkExtras.getBundle(AdMobAdapter.class.getName());

        final boolean hasMinimumAdMobPriority = adRequest.manualImpressions;
        final String publisherProvidedId = adRequest.publisherProvidedId;

        // Find the class that called loadAd on one of the ad classes.
        final Context appContext = context.getApplicationContext();
        String callerClassName;
        if (appContext != null) {
            String packageName = appContext.getPackageName();
            final AppSettings appSettings = AdsGlobals.INSTANCE.settings;

            final StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
            callerClassName = null;
            // The bound i + 1 < length keeps the read of the next frame in range; getStackTrace
            // lists the innermost call first, so frame i + 1 is the method that invoked loadAd.
            for (int i = 0; i + 1 < stackTraceElements.length; i++) {
                final StackTraceElement stackTraceElement = stackTraceElements[i];
                final String className = stackTraceElement.getClassName();
                final String methodName = stackTraceElement.getMethodName();
                // The method name and all six class names are compared ignoring case, and the
                // first matching frame wins.
                if ("loadAd".equalsIgnoreCase(methodName)
                        && (AppSettings.adViewClassName.equalsIgnoreCase(className)
                        || AppSettings.interstitialClassName.equalsIgnoreCase(className)
                        || AppSettings.rewardedClassName.equalsIgnoreCase(className)
                        || AppSettings.nativeClassName.equalsIgnoreCase(className)
                        || AppSettings.appOpenClassName.equalsIgnoreCase(className)
                        || AppSettings.publisherClassName.equalsIgnoreCase(className))) {
                    callerClassName = stackTraceElements[i + 1].getClassName();
                    break;
                }
            }
            if (packageName != null) {
                // Keep at most the first three parts of the package name.
                final StringTokenizer packageNameTokenizer = new StringTokenizer(packageName, ".");
                final StringBuilder strippedPackageNameBuilder = new StringBuilder();
                if (packageNameTokenizer.hasMoreElements()) {
                    strippedPackageNameBuilder.append(packageNameTokenizer.nextToken());
                    // j counts down from 2, so at most two more tokens are appended:
                    // "com.example.app.feature" becomes "com.example.app", while a one-part name
                    // is kept as it is.
                    for (int j = 2; j > 0 && packageNameTokenizer.hasMoreElements(); j--) {
                        strippedPackageNameBuilder.append(".");
                        strippedPackageNameBuilder.append(packageNameTokenizer.nextToken());
                    }
                    packageName = strippedPackageNameBuilder.toString();
                }
                // A caller inside the app's own package is not reported.
                if (callerClassName == null || callerClassName.contains(packageName)) {
                    // contains is a substring test, so any caller whose name includes the trimmed
                    // package anywhere is dropped.
                    callerClassName = null;
                }
            } else {
                // Without a package name the caller cannot be checked against the app, so none is
                // reported.
                callerClassName = null;
            }
        } else {
            callerClassName = null;
        }

        final boolean nonPersonalizedAds = adRequest.testMode;

        final RequestSettings requestConfiguration = MobileAdsManager.getInstance().requestConfiguration;

        // Determine COPPA tag.
        final int tagForChildDirectedTreatmentTag = Math.max(adRequest.version,
                requestConfiguration.tagForChildDirectedTreatment);

        // Both consent tags take the larger of the per-request value and the global setting, so a
        // request's 0 with a global 1 gives 1; the global value can raise a request's value but
        // never lower it.
        final int tagForUnderAgeOfConsent = Math.max(adRequest.orientation,
                requestConfiguration.tagForUnderAgeOfConsent);

        final String[] array = new String[2];
        array[0] = adRequest.appId;
        final String pubId = requestConfiguration.maxAdContentRating;
        // A null maxAdContentRating is replaced before the list is built, so that slot never holds
        // null when Collections.max compares it.
        array[1] = pubId == null ? "" : pubId;
        final String adUnitId =
                Collections.max(Arrays.asList(array), IndexComparator.ORDER);

        final List<String> neighboringContentUrls = new ArrayList<String>(adRequest.keywords);

        // Arguments are positional and must follow the AdRequestParcel2 constructor's order;
        // blockedIds is copied into an unmodifiable list.
        return new AdRequestParcel2(
                8,
                birthdayMillis,
                networkExtrasBundle,
                gender,
                keywords,
                testDevice,
                tagForChildDirectedTreatmentTag,
                hasMinimumAdMobPriority,
                publisherProvidedId,
                null,
                location,
                contentUrl,
                adRequest.networkExtras,
                adRequest.extras,
                Collections.unmodifiableList(new ArrayList<String>(adRequest.blockedIds)),
                adRequest.requestAgent,
                callerClassName,
                nonPersonalizedAds,
                null,
                tagForUnderAgeOfConsent,
                adUnitId,
                neighboringContentUrls,
                adRequest.flags);
    }

}
