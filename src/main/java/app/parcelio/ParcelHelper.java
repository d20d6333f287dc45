package app.parcelio;

import android.os.Parcel;

/** Safe-parcel field framing for values the writer lays out itself. */
public final class ParcelHelper {
    private ParcelHelper() {}

    /**
     * Writes the header of a variable-length field with the given id and a size placeholder;
     * returns the data start, which SafeParcelWriter.finishObjectHeader takes to fill in the size.
     */
    public static int beginList(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }
}
