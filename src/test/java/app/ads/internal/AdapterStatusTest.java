/*
 * Writes an AdapterStatus with a name, a true state, a latency of 250 and a description, then
 * reads it back through its CREATOR and compares each field.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An adapter's status crosses a parcel with the field ids its creator reads. */
@RunWith(RobolectricTestRunner.class)
public class AdapterStatusTest {

    @Test
    public void aStatusComesBackFromItsParcel() {
        AdapterStatus status = new AdapterStatus("com.example.Adapter", true, 250, "Ready.");

        Parcel parcel = Parcel.obtain();
        status.writeToParcel(parcel, 0);
        // Rewinding to 0 is needed, because writing leaves the position after the data.
        parcel.setDataPosition(0);
        AdapterStatus read = AdapterStatus.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("com.example.Adapter", read.name);
        assertTrue(read.state);
        assertEquals(250, read.latency);
        assertEquals("Ready.", read.description);
    }
}
