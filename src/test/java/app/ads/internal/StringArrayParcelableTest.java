/*
 * Round-trips a StringArrayParcelable through a Parcel: writeToParcel, rewind, then CREATOR
 * rebuilds it from the fields in the same order.
 */
package app.ads.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringArrayParcelableTest {

    @Test
    public void cacheParamsComeBackWithTheirFields() {
        Parcel parcel = Parcel.obtain();
        new StringArrayParcelable("url", new String[] {"a", "b"}, new String[] {"c"}).writeToParcel(parcel, 0);
        // Reading would start where writing stopped unless the position is reset.
        parcel.setDataPosition(0);
        StringArrayParcelable read = StringArrayParcelable.CREATOR.createFromParcel(parcel);
        // Recycled only after createFromParcel has read every field.
        parcel.recycle();

        assertEquals("url", read.name);
        // The arrays have different lengths, which checks that each array's own length is written.
        assertArrayEquals(new String[] {"a", "b"}, read.values);
        assertArrayEquals(new String[] {"c"}, read.extras);
    }
}
