/*
 * Reads and writes a safe-parcel object with no fields. Writing emits just the object header, and
 * reading steps past whatever fields that header spans before returning a new instance.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import app.parcel2.AbstractSafeParcelable;

/**
 * The parcel IMobileAdsSettingManager's setVideoListener (code 14) carries. It holds no fields:
 * only the object header is written and read.
 */
public final class VideoListenerParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VideoListenerParcelable> CREATOR = new Parcelable.Creator<VideoListenerParcelable>() {
        @Override
        public VideoListenerParcelable createFromParcel(Parcel parcel) {
            // validateObjectHeader reads the object header and returns the parcel position where
            // the object ends.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                // Each field begins with an int header, and skipping every field lets a parcel
                // that does carry fields still be read.
                SafeParcelReader.skipUnknownField(parcel, parcel.readInt());
            }
            // Checks that reading stopped exactly at the end position.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new VideoListenerParcelable();
        }

        @Override
        public VideoListenerParcelable[] newArray(int size) {
            return new VideoListenerParcelable[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the header's position, so finishObjectHeader can fill in the
        // object's length after the (empty) body.
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
