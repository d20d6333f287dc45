/*
 * Wraps a binder in a NativeAdImageProxy and reads all five fields through a NativeImageInfo. The
 * binder is either a NativeAdImageStub's or one whose every transaction throws. Through the stub
 * the values come back as given. When every transaction fails they fall back to null drawable,
 * null uri, scale 1.0 and -1 for both minimum sizes.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A native ad image is read once over its binder; a failed read falls back per field. */
@RunWith(RobolectricTestRunner.class)
public class NativeImageInfoTest {

    @Test
    public void anImageIsReadThroughItsBinder() {
        ColorDrawable drawable = new ColorDrawable(0xff00ff00);
        Uri uri = Uri.parse("http://127.0.0.1/icon.png");
        NativeAdImageStub image = new NativeAdImageStub(drawable, uri, 2.0d, 30, 40);

        NativeImageInfo info = new NativeImageInfo(new NativeAdImageProxy(image.asBinder()));

        assertSame(drawable, info.getDrawable());
        assertEquals(uri, info.getUri());
        // A delta of 0 means the double must come through exactly.
        assertEquals(2.0d, info.getScale(), 0.0d);
        assertEquals(30, info.getMinWidth());
        assertEquals(40, info.getMinHeight());
    }

    @Test
    public void aFailingBinderLeavesTheDefaults() {
        // onTransact throws for any code, so each field's read fails on its own.
        Binder failing = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                throw new RemoteException("gone");
            }
        };

        NativeImageInfo info = new NativeImageInfo(new NativeAdImageProxy(failing));

        assertNull(info.getDrawable());
        assertNull(info.getUri());
        assertEquals(1.0d, info.getScale(), 0.0d);
        assertEquals(-1, info.getMinWidth());
        assertEquals(-1, info.getMinHeight());
    }
}
