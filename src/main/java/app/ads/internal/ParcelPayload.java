/*
 * Immutable carrier of many request values that writes itself as one safe-parcel object. The
 * constructor stores each argument in its field, wrapping extraKeywords and testDeviceIds so they
 * are never null. writeToParcel emits every field under a fixed numeric id, between an object
 * header and its closing size patch. The CREATOR reads those ids back, so the ids, not the field
 * or parameter order, are the contract between writer and reader.
 */
package app.ads.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import app.parcel2.AbstractSafeParcelable;
import app.parcelio.ParcelHelper;

@ParametersAreNonnullByDefault
public final class ParcelPayload extends AbstractSafeParcelable {
  /**
   * Field id 1, the first value written inside the object.
   */
  public final int versionCode;

  public final Bundle extras;

  public final AdRequestParcel2 requestInfo;

  public final AdListener2 responseInfo;

  /**
   * Field id 5. Like the other string fields, it is left out of the parcel when null.
   */
  public final String adUnitId;

  public final ApplicationInfo applicationInfo;

  public final PackageInfo packageInfo;

  public final String contentUrl;

  public final String requestAgent;

  public final String hostPackage;

  public final VersionInfo2 adSettings;

  public final Bundle adMetadata;

  public final int orientation;

  /**
   * Field id 14, stored as given; unlike extraKeywords it may be null, and is then omitted from
   * the parcel.
   */
  public final List<String> keywords;

  public final Bundle networkExtras;

  public final boolean testMode;

  /**
   * Field ids 18 and 19 hold width and height. Id 17 is never written, so a reader sees it as
   * absent.
   */
  public final int screenWidth;

  public final int screenHeight;

  public final float density;

  public final String userAgent;

  /**
   * Field id 25; ids 22 through 24 are not written.
   */
  public final long timeout;

  public final String clickUrl;

  public final List<String> testDeviceIds;

  public final String carrier;

  public final ParcelableConfig publisherSettings;

  /**
   * Field id 30. It is never null after construction, so it is always written, as an empty list
   * when none was given.
   */
  public final List<String> extraKeywords;

  /**
   * Field id 31; id 32 is skipped, and mediationName follows at 33.
   */
  public final long refreshInterval;

  public final String mediationName;

  public final float scale;

  public final int rotation;

  public final int timeZoneOffset;

  public final boolean isDebug;

  public final boolean cookiesEnabled;

  public final String appVersion;

  /**
   * Written as field id 40, after appVersion at 39, although the constructor takes it right after
   * scale.
   */
  public final boolean useFullscreen;

  public final String sdkVersion;

  public final boolean hasConsent;

  public final int sessionCount;

  public final Bundle sessionExtras;

  public final String sessionId;

  public final IntParcelable videoOptions;

  public final boolean autoPlay;

  public final Bundle mediaExtras;

  public final String mediaUrl;

  public final String mediaType;

  public final String mediaSource;

  public final boolean muted;

  /**
   * Field id 53, written by hand in writeToParcel instead of through SafeParcelWriter. When null,
   * the field is left out.
   */
  public final List<Integer> errorCodes;

  public final String errorMessage;

  public final List<String> impressionUrls;

  public final int duration;

  public final boolean skippable;

  public final boolean closeable;

  public final boolean rewardEnabled;

  /**
   * Field id 60, declared as ArrayList while the other string lists use List.
   */
  public final ArrayList<String> trackingUrls;

  public final String trackingId;

  /**
   * Field id 63; id 62 is never written.
   */
  public final ConfigParcel adInfo;

  public final String locale;

  public final Bundle extraParams;

  public ParcelPayload(
      int versionCode,
      Bundle extras,
      AdRequestParcel2 requestInfo,
      AdListener2 responseInfo,
      String adUnitId,
      ApplicationInfo applicationInfo,
      PackageInfo packageInfo,
      String contentUrl,
      String requestAgent,
      String hostPackage,
      VersionInfo2 adSettings,
      Bundle adMetadata,
      int orientation,
      List<String> keywords,
      Bundle networkExtras,
      boolean testMode,
      int screenWidth,
      int screenHeight,
      float density,
      String userAgent,
      long timeout,
      String clickUrl,
      List<String> testDeviceIds,
      String carrier,
      ParcelableConfig publisherSettings,
      List<String> extraKeywords,
      long refreshInterval,
      String mediationName,
      float scale,
      boolean useFullscreen,
      int rotation,
      int timeZoneOffset,
      boolean isDebug,
      boolean cookiesEnabled,
      String appVersion,
      String sdkVersion,
      boolean hasConsent,
      int sessionCount,
      Bundle sessionExtras,
      String sessionId,
      IntParcelable videoOptions,
      boolean autoPlay,
      Bundle mediaExtras,
      String mediaUrl,
      String mediaType,
      String mediaSource,
      boolean muted,
      List<Integer> errorCodes,
      String errorMessage,
      List<String> impressionUrls,
      int duration,
      boolean skippable,
      boolean closeable,
      boolean rewardEnabled,
      ArrayList<String> trackingUrls,
      String trackingId,
      ConfigParcel adInfo,
      String locale,
      Bundle extraParams) {
    this.versionCode = versionCode;
    this.extras = extras;
    this.requestInfo = requestInfo;
    this.responseInfo = responseInfo;
    this.adUnitId = adUnitId;
    this.applicationInfo = applicationInfo;
    this.packageInfo = packageInfo;
    this.contentUrl = contentUrl;
    this.requestAgent = requestAgent;
    this.hostPackage = hostPackage;
    this.adSettings = adSettings;
    this.adMetadata = adMetadata;
    this.orientation = orientation;
    this.keywords = keywords;
    // Collections.unmodifiableList returns a read-only view, not a copy, so later changes to the
    // caller's list still show through. A null argument becomes the shared empty list.
    this.extraKeywords = extraKeywords != null
        ? Collections.unmodifiableList(extraKeywords)
        : Collections.<String>emptyList();
    this.networkExtras = networkExtras;
    this.testMode = testMode;
    this.screenWidth = screenWidth;
    this.screenHeight = screenHeight;
    this.density = density;
    this.userAgent = userAgent;
    this.timeout = timeout;
    this.clickUrl = clickUrl;
    // Same view-or-empty rule as extraKeywords. keywords, impressionUrls and trackingUrls are
    // stored as given and may stay null.
    this.testDeviceIds = testDeviceIds != null
        ? Collections.unmodifiableList(testDeviceIds)
        : Collections.<String>emptyList();
    this.carrier = carrier;
    this.publisherSettings = publisherSettings;
    this.refreshInterval = refreshInterval;
    this.mediationName = mediationName;
    this.scale = scale;
    this.useFullscreen = useFullscreen;
    this.rotation = rotation;
    this.timeZoneOffset = timeZoneOffset;
    this.isDebug = isDebug;
    this.cookiesEnabled = cookiesEnabled;
    this.appVersion = appVersion;
    this.sdkVersion = sdkVersion;
    this.hasConsent = hasConsent;
    this.sessionCount = sessionCount;
    this.sessionExtras = sessionExtras;
    this.sessionId = sessionId;
    this.videoOptions = videoOptions;
    this.autoPlay = autoPlay;
    this.mediaExtras = mediaExtras;
    this.mediaUrl = mediaUrl;
    this.mediaType = mediaType;
    this.mediaSource = mediaSource;
    this.muted = muted;
    this.errorCodes = errorCodes;
    this.errorMessage = errorMessage;
    this.impressionUrls = impressionUrls;
    this.duration = duration;
    this.skippable = skippable;
    this.closeable = closeable;
    this.rewardEnabled = rewardEnabled;
    this.trackingUrls = trackingUrls;
    this.trackingId = trackingId;
    this.adInfo = adInfo;
    this.locale = locale;
    this.extraParams = extraParams;
  }

  /**
   * Reader counterpart of writeToParcel; it must map the same ids back to the constructor
   * arguments.
   */
  public static final Parcelable.Creator<ParcelPayload> CREATOR = new ParcelPayloadCreator();

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Opens the outer object header. The returned position goes to finishObjectHeader at the end,
    // which fills in the object's length, so every field write must sit between the two calls.
    int headerEnd = SafeParcelWriter.beginObjectHeader(dest);
    // Primitive fields such as this int are always written, even when zero.
    SafeParcelWriter.writeInt(dest, 1, versionCode);
    // The false flag means a null Bundle, string, parcelable or list is skipped entirely, with no
    // null marker written.
    SafeParcelWriter.writeBundle(dest, 2, extras, false);
    SafeParcelWriter.writeParcelable(dest, 3, requestInfo, flags, false);
    SafeParcelWriter.writeParcelable(dest, 4, responseInfo, flags, false);
    SafeParcelWriter.writeString(dest, 5, adUnitId, false);
    SafeParcelWriter.writeParcelable(dest, 6, applicationInfo, flags, false);
    SafeParcelWriter.writeParcelable(dest, 7, packageInfo, flags, false);
    SafeParcelWriter.writeString(dest, 8, contentUrl, false);
    SafeParcelWriter.writeString(dest, 9, requestAgent, false);
    SafeParcelWriter.writeString(dest, 10, hostPackage, false);
    SafeParcelWriter.writeParcelable(dest, 11, adSettings, flags, false);
    SafeParcelWriter.writeBundle(dest, 12, adMetadata, false);
    SafeParcelWriter.writeInt(dest, 13, orientation);
    SafeParcelWriter.writeStringList(dest, 14, keywords, false);
    SafeParcelWriter.writeBundle(dest, 15, networkExtras, false);
    SafeParcelWriter.writeBoolean(dest, 16, testMode);
    SafeParcelWriter.writeInt(dest, 18, screenWidth);
    SafeParcelWriter.writeInt(dest, 19, screenHeight);
    SafeParcelWriter.writeFloat(dest, 20, density);
    SafeParcelWriter.writeString(dest, 21, userAgent, false);
    SafeParcelWriter.writeLong(dest, 25, timeout);
    SafeParcelWriter.writeString(dest, 26, clickUrl, false);
    SafeParcelWriter.writeStringList(dest, 27, testDeviceIds, false);
    SafeParcelWriter.writeString(dest, 28, carrier, false);
    SafeParcelWriter.writeParcelable(dest, 29, publisherSettings, flags, false);
    SafeParcelWriter.writeStringList(dest, 30, extraKeywords, false);
    SafeParcelWriter.writeLong(dest, 31, refreshInterval);
    SafeParcelWriter.writeString(dest, 33, mediationName, false);
    SafeParcelWriter.writeFloat(dest, 34, scale);
    SafeParcelWriter.writeInt(dest, 35, rotation);
    SafeParcelWriter.writeInt(dest, 36, timeZoneOffset);
    SafeParcelWriter.writeBoolean(dest, 37, isDebug);
    SafeParcelWriter.writeBoolean(dest, 38, cookiesEnabled);
    SafeParcelWriter.writeString(dest, 39, appVersion, false);
    SafeParcelWriter.writeBoolean(dest, 40, useFullscreen);
    SafeParcelWriter.writeString(dest, 41, sdkVersion, false);
    SafeParcelWriter.writeBoolean(dest, 42, hasConsent);
    SafeParcelWriter.writeInt(dest, 43, sessionCount);
    SafeParcelWriter.writeBundle(dest, 44, sessionExtras, false);
    SafeParcelWriter.writeString(dest, 45, sessionId, false);
    SafeParcelWriter.writeParcelable(dest, 46, videoOptions, flags, false);
    SafeParcelWriter.writeBoolean(dest, 47, autoPlay);
    SafeParcelWriter.writeBundle(dest, 48, mediaExtras, false);
    SafeParcelWriter.writeString(dest, 49, mediaUrl, false);
    SafeParcelWriter.writeString(dest, 50, mediaType, false);
    SafeParcelWriter.writeString(dest, 51, mediaSource, false);
    SafeParcelWriter.writeBoolean(dest, 52, muted);
    if (errorCodes != null) {
      // Opens a header for id 53 and returns the position that finishObjectHeader later patches
      // with the size of what follows.
      int listSize = ParcelHelper.beginList(dest, 53);
      int count = errorCodes.size();
      // The layout is the count, then one int per element. For [3, 7] the body is 2, 3, 7.
      dest.writeInt(count);
      for (int i = 0; i < count; i++) {
        // A null element throws NullPointerException when unboxed here.
        dest.writeInt(errorCodes.get(i).intValue());
      }
      SafeParcelWriter.finishObjectHeader(dest, listSize);
    }
    SafeParcelWriter.writeString(dest, 54, errorMessage, false);
    SafeParcelWriter.writeStringList(dest, 55, impressionUrls, false);
    SafeParcelWriter.writeInt(dest, 56, duration);
    SafeParcelWriter.writeBoolean(dest, 57, skippable);
    SafeParcelWriter.writeBoolean(dest, 58, closeable);
    SafeParcelWriter.writeBoolean(dest, 59, rewardEnabled);
    SafeParcelWriter.writeStringList(dest, 60, trackingUrls, false);
    SafeParcelWriter.writeString(dest, 61, trackingId, false);
    SafeParcelWriter.writeParcelable(dest, 63, adInfo, flags, false);
    SafeParcelWriter.writeString(dest, 64, locale, false);
    SafeParcelWriter.writeBundle(dest, 65, extraParams, false);
    // Closes the outer header opened by beginObjectHeader, recording the total size.
    SafeParcelWriter.finishObjectHeader(dest, headerEnd);
  }
}
