package app.tasks.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.client.connect.ToStringHelper;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

/** Name and version of a feature. */
public class FeatureInfo extends app.parcel2.AbstractSafeParcelable {

  /** The name of the feature. */
  public final String name;

  /** The version of the feature. */
  @Deprecated public final int version;

  /** The version code of the feature. */
  public final long versionCode;

  public static final Parcelable.Creator<FeatureInfo> CREATOR = new AssetPackDownloader();

  /**
   * Creates a feature with the given name and versions.
   *
   * @param name the name of the feature.
   * @param version the version of the feature.
   * @param versionCode the version code of the feature.
   */
  public FeatureInfo(String name, int version, long versionCode) {
    this.name = name;
    this.version = version;
    this.versionCode = versionCode;
  }

  public FeatureInfo(String name, long versionCode) {
    this.name = name;
    this.versionCode = versionCode;
    // This constructor leaves the deprecated version unset, so getVersion returns versionCode
    // unless that is -1.
    version = -1;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof FeatureInfo) {
      FeatureInfo featureInfo = (FeatureInfo) obj;
      // Equality and hashCode use name and getVersion(), so FeatureInfo("x", 3, -1L) equals
      // FeatureInfo("x", 3L).
      return (name != null && name.equals(featureInfo.name)
              || (name == null && featureInfo.name == null))
          && (getVersion() == featureInfo.getVersion());
    } else return false;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {name, Long.valueOf(getVersion())});
  }

  @Override
  public String toString() {
    ToStringHelper toStringHelper = new ToStringHelper(this, null);
    toStringHelper.addProperty("name", name);
    toStringHelper.addProperty("version", getVersion());
    return toStringHelper.toString();
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeString(parcel, 1, name, false);
    // Field 2 keeps the raw deprecated version. Field 3 carries the resolved getVersion(), not the
    // raw versionCode.
    SafeParcelWriter.writeInt(parcel, 2, version);
    SafeParcelWriter.writeLong(parcel, 3, getVersion());
    SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
  }

  /** Returns the version code, or the deprecated version when no version code is set. */
  public long getVersion() {
    // A versionCode of -1 means unset, so the deprecated int version is used. For example,
    // FeatureInfo("x", 3, -1L) reports 3.
    return versionCode == -1L ? (long) version : versionCode;
  }
}
