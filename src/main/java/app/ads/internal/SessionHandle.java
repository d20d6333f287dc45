package app.ads.internal;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.Util;

import android.os.Parcel;
import android.os.Parcelable;

import app.text.StringHelper;

import java.util.Arrays;
import java.util.Comparator;
import java.util.UUID;

/**
 * Parcelable set of {@link SchemeData}, kept sorted by this class's comparator, in which each
 * scheme {@link UUID} may appear only once.
 */
public final class SessionHandle implements Parcelable, Comparator<SessionHandle.SchemeData> {

    /** Scheme initialization data. */
    public static final class SchemeData implements Parcelable {

        /**
         * The {@link UUID} of the protection scheme.
         */
        public final UUID uuid;

        /**
         * The mimeType of {@link #data}.
         */
        public final String mimeType;

        /**
         * The scheme specific data.
         */
        public final byte[] data;

        /**
         * Whether secure decryption is required.
         */
        public final boolean requiresSecureDecryption;

        /**
         * Constructor. Secure decryption is not required.
         *
         * @param uuid The uuid of the protection scheme.
         * @param mimeType The mimeType of the initialization data.
         * @param data The initialization data.
         */
        public SchemeData(UUID uuid, String mimeType, byte[] data) {
            // Throwing null raises a NullPointerException, which rejects a missing uuid or data.
            if (uuid == null) {
                throw null;
            }
            this.uuid = uuid;
            this.mimeType = mimeType;
            if (data == null) {
                throw null;
            }
            this.data = data;
            this.requiresSecureDecryption = false;
        }

        /**
         * Reads in the exact order writeToParcel writes: uuid as most then least significant bits,
         * mimeType, data, then a one-byte flag.
         */
        public SchemeData(Parcel in) {
            uuid = new UUID(in.readLong(), in.readLong());
            mimeType = in.readString();
            data = in.createByteArray();
            requiresSecureDecryption = in.readByte() != 0;
        }

        /**
         * Equality and hashCode use uuid, mimeType and data only. requiresSecureDecryption is left
         * out of both, so they stay consistent.
         */
        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof SchemeData)) {
                return false;
            }
            if (obj == this) {
                return true;
            }
            SchemeData other = (SchemeData) obj;
            return this.mimeType.equals(other.mimeType)
                    && Util.areEqual(this.uuid, other.uuid)
                    && Arrays.equals(this.data, other.data);
        }

        @Override
        public int hashCode() {
            // Zero means "not computed yet". A real hash of zero is recomputed on each call and
            // gives the same result.
            if (hash == 0) {
                int result = uuid.hashCode();
                result = 31 * result + mimeType.hashCode();
                result = 31 * result + Arrays.hashCode(data);
                hash = result;
            }
            return hash;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(uuid.getMostSignificantBits());
            dest.writeLong(uuid.getLeastSignificantBits());
            dest.writeString(mimeType);
            dest.writeByteArray(data);
            dest.writeByte((byte) (requiresSecureDecryption ? 1 : 0));
        }

        public static final Parcelable.Creator<SchemeData> CREATOR = new SchemeDataCreator();

        // Lazily computed hash code of this object.
        public int hash;
    }

    /** The number of scheme specific elements in the {@code schemes} array. */
    public final int schemeCount;

    // Lazily initialized hashcode.
    public int hashCache;
    public final SchemeData[] schemes;

    /**
     * @param cloneSchemes Whether the contents of {@code schemes} should be cloned.
     * @param schemes Scheme specific data.
     */
    public SessionHandle(boolean cloneSchemes, SchemeData... schemes) {
        // Without cloning, the caller's array is sorted in place and kept as this object's
        // storage.
        if (cloneSchemes) {
            schemes = schemes.clone();
        }
        // The duplicate check below compares only neighbours, so it relies on this sort.
        Arrays.sort(schemes, this);
        // Check for no repeated schemes.
        for (int i = 1; i < schemes.length; i++) {
            if (schemes[i - 1].uuid.equals(schemes[i].uuid)) {
                String uuid = String.valueOf(schemes[i].uuid);
                // The first argument is the expected length: the prefix is 25 characters, so a
                // 36-character uuid string gives 61.
                throw new IllegalArgumentException(
                        StringHelper.concat(uuid.length() + 25, "Duplicate data for uuid: ", uuid));
            }
        }
        this.schemes = schemes;
        schemeCount = schemes.length;
    }

    /**
     * Orders by uuid, except that an entry with C.COMMON_PSSH_UUID as the first argument compares
     * greater than any other entry.
     */
    @Override
    public int compare(SchemeData first, SchemeData second) {
        boolean isFirstCommonUuid = C.COMMON_PSSH_UUID.equals(first.uuid);
        boolean isSecondCommonUuid = C.COMMON_PSSH_UUID.equals(second.uuid);
        return isFirstCommonUuid
                ? (isSecondCommonUuid ? 0 : 1)
                : first.uuid.compareTo(second.uuid);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Compares the sorted arrays element by element.
        return Arrays.equals(schemes, ((SessionHandle) obj).schemes);
    }

    @Override
    public int hashCode() {
        // Zero means "not computed yet", as in SchemeData.hashCode.
        if (hashCache == 0) {
            hashCache = Arrays.hashCode(schemes);
        }
        return hashCache;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedArray(schemes, 0);
    }

    /**
     * No sort or duplicate check here: the array is read back in the order writeToParcel wrote it.
     */
    public SessionHandle(Parcel in) {
        schemes = in.createTypedArray(SchemeData.CREATOR);
        schemeCount = schemes.length;
    }

    public static final Parcelable.Creator<SessionHandle> CREATOR = new SessionHandleCreator();
}
