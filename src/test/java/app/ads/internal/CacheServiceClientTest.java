package app.ads.internal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import ads.ProtectedFeatures;
import app.client.connect.ResponseData;
import app.tasks.model.FeatureInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CacheServiceClientTest {
    private CacheServiceClient client;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        AdsGlobals.INSTANCE.sessionStore.prefs = null;
        FlagKeys.initialize(context);
        context.getSharedPreferences("google_ads_flags", 0).edit()
                .putBoolean("ConfigKeys.CACHE_SERVICE_ENABLED", true).commit();
        client = new CacheServiceClient(context, Looper.getMainLooper(),
                new BundleCallback(new ConnectionHolder(context), null, null),
                new ReleaseListener(new CacheServiceHolder()));
    }

    @Test
    public void aConnectionListingTheCacheFeatureAllowsTheService() {
        client.connectionHandle = new ResponseData(null,
                new FeatureInfo[] {new FeatureInfo("other", 1L), ProtectedFeatures.CACHE_FEATURE}, 0);
        assertTrue(client.isCacheServiceAllowed());
    }

    @Test
    public void aConnectionWithoutTheCacheFeatureDoesNotAllowIt() {
        client.connectionHandle = new ResponseData(null, new FeatureInfo[] {new FeatureInfo("other", 1L)}, 0);
        assertFalse(client.isCacheServiceAllowed());
    }
}
