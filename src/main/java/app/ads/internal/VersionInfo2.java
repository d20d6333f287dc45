/*
 * Describes an SDK version and writes it as a safe parcel with field ids 2 to 6 holding the
 * version string, major, minor, release and initialized. The three-int constructor chains to the
 * five-argument one, which builds the string from a fixed prefix, both numbers and a trailing "0"
 * when isBeta is true or "1" otherwise. defaultInstance goes through that path. CREATOR is an
 * AdRequestParcelCreator.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Version info for this build of the ad SDK.
 */
public final class VersionInfo2 extends AbstractSafeParcelable {
  public static final Parcelable.Creator<VersionInfo2> CREATOR = new AdRequestParcelCreator();

  public static VersionInfo2 defaultInstance() {
    return new VersionInfo2(12451009, 12451009, true);
  }

  public String versionString;

  public int major;

  public int minor;

  public boolean release;

  public boolean initialized;

  public VersionInfo2(
      String versionString,
      int major,
      int minor,
      boolean release,
      boolean isInitialized) {
    this.versionString = versionString;
    this.major = major;
    this.minor = minor;
    this.release = release;
    this.initialized = isInitialized;
  }

  public VersionInfo2(int major, int minor, boolean isBeta) {
    this(major, minor, isBeta, false, false);
  }

  public VersionInfo2(int major, int minor, boolean isBeta, boolean preLoadClient, boolean isInitialized) {
    // With major 3, minor 4 and isBeta true, the string becomes "afma-sdk-a-v3.4.0".
    String release = isBeta ? "0" : "1";
    this.versionString =
                "afma-sdk-a-v"
                    + major
                    + "."
                    + minor
                    + "."
                    + release;
    this.major = major;
    this.minor = minor;
    this.release = isBeta;
    this.initialized = false;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // beginObjectHeader returns the header position that finishObjectHeader uses to record the
    // object's length, so every field write must sit between the two calls.
    int i = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeString(dest, 2, this.versionString, false);
    SafeParcelWriter.writeInt(dest, 3, major);
    SafeParcelWriter.writeInt(dest, 4, minor);
    SafeParcelWriter.writeBoolean(dest, 5, release);
    SafeParcelWriter.writeBoolean(dest, 6, initialized);
    SafeParcelWriter.finishObjectHeader(dest, i);
  }
}
