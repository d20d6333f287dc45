/*
 * Builds a PackageInfoTask over a session whose allowedFormats list is set, runs it on the direct
 * executor, and applies the resulting BundleWriter to an empty Bundle so each test can read back
 * the keys it wrote.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** The native-templates signal writes the request's native formats, or native version 0 when it takes none. */
@RunWith(RobolectricTestRunner.class)
public class PackageInfoTaskTest {

    private static Bundle signal(java.util.List<String> formats) throws Exception {
        AdSession2 session = new AdSession2();
        session.allowedFormats = formats;
        // The outer get() yields a future, and that future's get() yields the BundleWriter.
        BundleWriter writer = new PackageInfoTask(GassExecutors.directExecutor, session, null, null).get().get();
        Bundle bundle = new Bundle();
        writer.apply(bundle);
        return bundle;
    }

    @Test
    public void writesTheRequestsNativeFormats() throws Exception {
        Bundle bundle = signal(Arrays.asList("1", "2"));

        assertEquals(new ArrayList<>(Arrays.asList("1", "2")), bundle.getStringArrayList("native_templates"));
        assertFalse(bundle.containsKey("native_version"));
    }

    @Test
    public void requestWithNoFormatsWritesNativeVersionZero() throws Exception {
        Bundle bundle = signal(Collections.emptyList());

        // The -1 default tells a stored 0 apart from a missing key.
        assertEquals(0, bundle.getInt("native_version", -1));
        assertFalse(bundle.containsKey("native_templates"));
    }
}
