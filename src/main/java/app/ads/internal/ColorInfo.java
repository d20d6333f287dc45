/*
 * Holds a video stream's color space, color range and color transfer values, plus optional HDR
 * static info bytes, and compares by value. Equality checks the three ints and the array contents,
 * and the hash is computed once and then cached. For parcelling, writeToParcel writes the three
 * ints, then a 1 or 0 flag, then the bytes only when present. The Parcel constructor reads them
 * back in that same order.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.text.StringHelper;

import java.util.Arrays;

public final class ColorInfo implements Parcelable {
   public static final Parcelable.Creator<ColorInfo> CREATOR = new ParcelableCreator();
   /**
    * Zero means "not computed yet". A hash that really comes out as 0 is therefore recomputed on
    * every call.
    */
   public int hashCodeCache;
   public final int colorSpace;
   public final int colorRange;
   public final int colorTransfer;
   public final byte[] hdrStaticInfo;

   public ColorInfo(int colorSpace, int colorRange, int colorTransfer, byte[] hdrStaticInfo) {
      this.colorSpace = colorSpace;
      this.colorRange = colorRange;
      this.colorTransfer = colorTransfer;
      this.hdrStaticInfo = hdrStaticInfo;
   }

   public ColorInfo(Parcel parcel) {
      this.colorSpace = parcel.readInt();
      this.colorRange = parcel.readInt();
      this.colorTransfer = parcel.readInt();
      // This reads the presence flag written by writeToParcel, so the byte array is only read when
      // a 1 was written before it.
      boolean hasHdrStaticInfo = parcel.readInt() != 0;
      this.hdrStaticInfo = hasHdrStaticInfo ? parcel.createByteArray() : null;
   }

   public final int describeContents() {
      return 0;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other != null && ColorInfo.class == other.getClass()) {
         ColorInfo that = (ColorInfo)other;
         return this.colorSpace == that.colorSpace
            && this.colorRange == that.colorRange
            && this.colorTransfer == that.colorTransfer
            && Arrays.equals(this.hdrStaticInfo, that.hdrStaticInfo);
      } else {
         return false;
      }
   }

   public final int hashCode() {
      if (this.hashCodeCache == 0) {
         // With space 1, range 2 and transfer 3, this gives (528*31+2)*31+3 = 507473. With null
         // HDR info, Arrays.hashCode gives 0, so the cached hash is 507473*31 = 15731663.
         int result = ((this.colorSpace + 527) * 31 + this.colorRange) * 31 + this.colorTransfer;
         this.hashCodeCache = result * 31 + Arrays.hashCode(this.hdrStaticInfo);
      }

      return this.hashCodeCache;
   }

   public final String toString() {
      int space = this.colorSpace;
      int range = this.colorRange;
      int transfer = this.colorTransfer;
      // Only the presence of HDR info is printed, never its bytes.
      boolean hasHdrStaticInfo = this.hdrStaticInfo != null;
      return StringHelper.buildMixedChain(55, "ColorInfo(", space, ", ", range)
         .append(", ")
         .append(transfer)
         .append(", ")
         .append(hasHdrStaticInfo)
         .append(")")
         .toString();
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeInt(this.colorSpace);
      parcel.writeInt(this.colorRange);
      parcel.writeInt(this.colorTransfer);
      int hasHdrStaticInfo = this.hdrStaticInfo != null ? 1 : 0;
      parcel.writeInt(hasHdrStaticInfo);
      if (this.hdrStaticInfo != null) {
         parcel.writeByteArray(this.hdrStaticInfo);
      }
   }
}
