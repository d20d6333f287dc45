/*
 * Writes an AdRequestParcel4 with every field set to a non-default value, rewinds, and reads it
 * back through CREATOR to check each field, comparing the byte and string arrays by content.
 */
package app.ads.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdRequestParcel4Test {

    @Test
    public void aParcelComesBackWithItsFields() {
        Parcel parcel = Parcel.obtain();
        // Both booleans are true and the long is 99, so a field that is dropped or read back as a
        // default would fail one of the checks below.
        new AdRequestParcel4(true, "name", 7, new byte[] {1, 2}, new String[] {"t"}, new String[] {"l"}, true, 99L)
                .writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        AdRequestParcel4 read = AdRequestParcel4.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertTrue(read.enabled);
        assertEquals("name", read.name);
        assertEquals(7, read.version);
        assertArrayEquals(new byte[] {1, 2}, read.data);
        assertArrayEquals(new String[] {"t"}, read.tags);
        assertArrayEquals(new String[] {"l"}, read.labels);
        assertTrue(read.flagged);
        assertEquals(99L, read.timestamp);
    }
}
