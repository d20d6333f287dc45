/*
 * Round-trips AdRequestParcel2 through an Android Parcel to check that its creator reads each
 * written field back. A second test hand-writes a SafeParcel object containing a field id the
 * reader does not know, to check that field is skipped. Both tests reset the data position to 0
 * after writing, because reading starts at the current position.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ad request parcel is read back by field id, as its writer lays it out. */
@RunWith(RobolectricTestRunner.class)
public class AdRequestParcel2Test {

    @Test
    public void aRequestComesBackWithItsFields() {
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        // Arguments passed as null must stay null after the round trip, as the location check
        // below shows.
        AdRequestParcel2 request = new AdRequestParcel2(8, 1234L, extras, 0, Arrays.asList("a"), true, 3, false,
                "http://127.0.0.1/", null, null, "agent", null, null, Arrays.asList("music"), "app", "unit", false,
                new AdIdParcel("label", "payload"), 2, "mediation", Arrays.asList("device"), 1);

        Parcel parcel = Parcel.obtain();
        request.writeToParcel(parcel, 0);
        // Rewind before reading, because writeToParcel leaves the position at the end of the data.
        parcel.setDataPosition(0);
        AdRequestParcel2 read = AdRequestParcel2.CREATOR.createFromParcel(parcel);
        // Recycled only after createFromParcel has consumed the parcel.
        parcel.recycle();

        assertEquals(8, read.version);
        assertEquals(1234L, read.timestamp);
        assertEquals("v", read.extras.getString("k"));
        assertEquals(Arrays.asList("a"), read.labels);
        assertTrue(read.testMode);
        assertEquals("unit", read.adUnitId);
        assertEquals(Arrays.asList("music"), read.keywords);
        // The nested AdIdParcel is rebuilt as well, so its payload comes back.
        assertEquals("payload", read.contentInfo.payload);
        assertEquals(2, read.requestType);
        assertEquals(Arrays.asList("device"), read.testDeviceIds);
        assertEquals(1, read.maxAdContentRating);
        assertNull(read.location);
    }

    @Test
    public void anUnknownFieldIsSkipped() {
        Parcel parcel = Parcel.obtain();
        // Reserves the object header and returns its start, so finishObjectHeader can fill in the
        // total length once the fields are written.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, 8);
        // Id 99 is not mapped by the reader; its bytes must be skipped using the field's length so
        // that field 17 after it is still found.
        SafeParcelWriter.writeString(parcel, 99, "from a newer writer", false);
        // Field id 17 is read as adUnitId, as the assertion below checks.
        SafeParcelWriter.writeString(parcel, 17, "unit", false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);

        AdRequestParcel2 read = AdRequestParcel2.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(8, read.version);
        assertEquals("unit", read.adUnitId);
    }
}
