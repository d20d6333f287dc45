package app.ads.internal;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

import app.parcel2.AbstractSafeParcelable;

/**
 * The app/device part of an ad request, built by the SIGNALS stage (AdCallable) from NativeAdInfo:
 * the combined signal extras, the SDK version, the app's ApplicationInfo, package name, the list
 * of strings, PackageInfo, the fetched string, the settings store's flag, the version string, the
 * options and one more string -- fields 1 to 11 as ParcelableFieldsCreator reads them back.
 */
public final class AppInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AppInfo> CREATOR = new ParcelableFieldsCreator();

    public final Bundle extras;
    public final VersionInfo2 versionInfo;
    public final ApplicationInfo applicationInfo;
    public final String packageName;
    public final List<String> strings;
    public final PackageInfo packageInfo;
    public final String fetchedString;
    public final boolean settingsFlag;
    public final String version;
    public final OptionsInfo options;
    public final String extra;

    public AppInfo(Bundle extras, VersionInfo2 versionInfo, ApplicationInfo applicationInfo, String packageName,
            List<String> strings, PackageInfo packageInfo, String fetchedString, boolean settingsFlag, String version,
            OptionsInfo options, String extra) {
        this.extras = extras;
        this.versionInfo = versionInfo;
        this.applicationInfo = applicationInfo;
        this.packageName = packageName;
        this.strings = strings;
        this.packageInfo = packageInfo;
        this.fetchedString = fetchedString;
        this.settingsFlag = settingsFlag;
        this.version = version;
        this.options = options;
        this.extra = extra;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeBundle(out, 1, extras, false);
        SafeParcelWriter.writeParcelable(out, 2, versionInfo, flags, false);
        SafeParcelWriter.writeParcelable(out, 3, applicationInfo, flags, false);
        SafeParcelWriter.writeString(out, 4, packageName, false);
        SafeParcelWriter.writeStringList(out, 5, strings, false);
        SafeParcelWriter.writeParcelable(out, 6, packageInfo, flags, false);
        SafeParcelWriter.writeString(out, 7, fetchedString, false);
        SafeParcelWriter.writeBoolean(out, 8, settingsFlag);
        SafeParcelWriter.writeString(out, 9, version, false);
        SafeParcelWriter.writeParcelable(out, 10, options, flags, false);
        SafeParcelWriter.writeString(out, 11, extra, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
