/*
 * Holds the GASS service's answer as a version and raw bytes. It reads and writes them through
 * ByteArrayParcel, so both directions share that parcel layout. The bytes are parsed into a
 * Message2 only when execute is first called, and the parsed message is kept for later calls.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.AbstractSafeParcelable;

/** The GASS service's answer to a GassRequest: version (field 1) and the serialized signals message (2). */
public final class GassResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GassResponse> CREATOR = new Parcelable.Creator<GassResponse>() {
        @Override
        public GassResponse createFromParcel(Parcel parcel) {
            ByteArrayParcel read = (ByteArrayParcel) new ByteArrayCreator().createFromParcel(parcel);
            return new GassResponse(read.version, read.bytes);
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
            // A parse failure throws InvalidProtocolBufferException and leaves message null, so
            // the next call tries to parse again.
            message = Enums.parseBytes(Message2.DEFAULT_INSTANCE, bytes, bytes.length, ExtensionRegistry.getInstance());
        }
        return message;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        new ByteArrayParcel(version, bytes).writeToParcel(dest, flags);
    }
}
