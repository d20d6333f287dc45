package app.ads.internal;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigParcelTest {

    @Test
    public void aWrittenConfigParcelReadsBackThroughItsCreator() {
        Parcel parcel = Parcel.obtain();
        new ConfigParcel(1, 2, "label", 3).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        ConfigParcel read = ConfigParcel.CREATOR.createFromParcel(parcel);

        assertEquals(1, read.flags);
        assertEquals(2, read.type);
        assertEquals("label", read.label);
        assertEquals(3, read.version);
    }
}
