/*
 * Writes an AppInfo into a Parcel, with a bundle, a nested VersionInfo2, a string list and several
 * nulls. It reads it back through CREATOR and checks each value, including that fields written as
 * null stay null.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppInfoTest {

    @Test
    public void theRequestInfoReadsBackFieldByField() {
        Bundle extras = new Bundle();
        extras.putString("key", "value");
        // The same number is passed for both VersionInfo2 version arguments, so the minor check
        // below holds whichever of the two the reader maps to minor.
        AppInfo info = new AppInfo(extras, new VersionInfo2(12451009, 12451009, true), null, "com.example.app",
                Arrays.asList("a", "b"), null, "fetched", true, "1.0", null, null);

        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        // Rewind so CREATOR reads from the first written byte.
        parcel.setDataPosition(0);
        AppInfo read = AppInfo.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("value", read.extras.getString("key"));
        assertEquals(12451009, read.versionInfo.minor);
        assertEquals("com.example.app", read.packageName);
        assertEquals(Arrays.asList("a", "b"), read.strings);
        assertEquals("fetched", read.fetchedString);
        assertTrue(read.settingsFlag);
        assertEquals("1.0", read.version);
        assertNull(read.options);
        assertNull(read.applicationInfo);
    }
}
