package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.parcel2.AbstractSafeParcelable;

/** The GASS service's answer to a GassRequest: version (field 1) and the serialized signals message (2). */
public final class GassResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GassResponse> CREATOR = new Parcelable.Creator<GassResponse>() {
        @Override
        public GassResponse createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int version = 0;
            byte[] bytes = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch (65535 & header) {
                    case 1:
                        version = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        bytes = SafeParcelReader.createByteArray(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new GassResponse(version, bytes);
        }

        @Override
        public GassResponse[] newArray(int size) {
            return new GassResponse[size];
        }
    };

    public final int version;
    public final byte[] bytes;
    private Message2 message;

    public GassResponse(int version, byte[] bytes) {
        this.version = version;
        this.bytes = bytes;
    }

    /** The signals message, parsed from the bytes on first use. */
    public final Message2 execute() throws InvalidProtocolBufferException {
        if (message == null) {
            message = Enums.parseBytes(Message2.DEFAULT_INSTANCE, bytes, bytes.length, ExtensionRegistry.getInstance());
        }
        return message;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, version);
        SafeParcelWriter.writeByteArray(dest, 2, bytes, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
