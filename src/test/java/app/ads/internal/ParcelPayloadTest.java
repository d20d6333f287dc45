/*
 * Writes a ParcelPayload into an Android Parcel, rewinds it and reads it back through CREATOR. It
 * then checks the error code list and the fields on both sides of it, including the nested
 * VersionInfo2 and ParcelableConfig.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ad request info parcel: its integer list and nested parcels are read back by field id. */
@RunWith(RobolectricTestRunner.class)
public class ParcelPayloadTest {

    /**
     * Only the ad unit id, the nested settings, the error code list, the message right after it
     * and the locale are checked; errorCodes is passed in as given, including null.
     */
    private static ParcelPayload payload(List<Integer> errorCodes) {
        return new ParcelPayload(1, null, null, null, "unit", null, null, null, null, "host",
                new VersionInfo2(0, 203404000, true), null, 1, null, null, false, 0, 0, 1f, null, 0L, null, null,
                null, new ParcelableConfig(4, true, 1, false, 0, null, true, 2), null, 0L, null, 1f, false, 0, 0,
                false, true, null, null, false, 0, null, null, null, false, null, null, null, null, false,
                errorCodes, "after the list", null, 0, false, false, false, null, null, null, "en", null);
    }

    private static ParcelPayload roundTrip(ParcelPayload payload) {
        Parcel parcel = Parcel.obtain();
        payload.writeToParcel(parcel, 0);
        // Without rewinding to position 0, the read would start at the end of the written data.
        parcel.setDataPosition(0);
        ParcelPayload read = ParcelPayload.CREATOR.createFromParcel(parcel);
        // Recycled only after createFromParcel has finished reading.
        parcel.recycle();
        return read;
    }

    @Test
    public void errorCodesAndTheFieldsAroundThemComeBack() {
        ParcelPayload read = roundTrip(payload(Arrays.asList(3, 0)));

        assertEquals(Arrays.asList(3, 0), read.errorCodes);
        assertEquals("after the list", read.errorMessage);
        assertEquals("unit", read.adUnitId);
        assertEquals("en", read.locale);
        assertEquals(203404000, read.adSettings.minor);
        assertEquals(2, read.publisherSettings.rank);
    }

    @Test
    public void noErrorCodesWritesNoList() {
        // With a null list the following string must still read back correctly, so the reader is
        // expected to keep its place past the absent list.
        ParcelPayload read = roundTrip(payload(null));

        assertNull(read.errorCodes);
        assertEquals("after the list", read.errorMessage);
    }
}
