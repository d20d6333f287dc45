/*
 * Builds by hand the object graph the presenter needs: an AppComponent2 root over a ContextHolder,
 * an AdModule holding one AdSession2, an AdRequest2 with orientation 6 and back navigation
 * allowed, an AppComponent built from these, and a WebViewHost. It then calls
 * onConsentChanged(true, context) on an OverlayLauncher2 and decodes the AdOverlayInfoParcel from
 * the next activity Robolectric recorded as started. The checks cover the overlay type, the
 * orientation passed through and the app state flags. They also check that the web view and the
 * component's lifecycle dispatcher come back through the parcel's binders as the same objects.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

import java.lang.ref.WeakReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.util.Preconditions;
import app.platform.core.tasks.parcel.ObjectWrapper;
import app.tasks.parcel.ObjectWrapper2;

/** The rewarded ad's presenter: showing it opens the ad overlay over the ad's web view. */
@RunWith(RobolectricTestRunner.class)
public class OverlayLauncher2Test {

    @Test
    public void showingOpensTheOverlayOverTheAdsViewWithItsSettings() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // The Play services version tag the library's manifest gives a built app (read by the device check).
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).applicationInfo
                .metaData = new Bundle();
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).applicationInfo
                .metaData.putInt("com.google.android.gms.version", GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        // The ContextHolder is given the app context, a weak reference to it and a VersionInfo2 as
        // its loader.
        ContextHolder.Builder core = new ContextHolder.Builder();
        core.appContext = context;
        core.contextRef = new WeakReference<>(context);
        core.loader = new VersionInfo2(1, 1, false);
        AppComponent2 root = new AppComponent2(new ContextHolder(core), new ModuleSource(new AdsModule()), null);
        AdModule.Builder module = new AdModule.Builder();
        module.context = context;
        // The same AdSession2 goes to the module, to the component's config and to the launcher,
        // so all three share one session.
        module.session = new AdSession2();
        AdRequest2 ad = new AdRequest2();
        ad.extrasJson = "{}";
        ad.adUnitId = "unit";
        ad.orientation = 6;
        ad.allowBack = true;
        ad.urlPair = Pair.create("<html></html>", "text/html");
        ComponentBuilder builder = root.createComponent();
        builder.adModule = module.build();
        builder.setModule(new ListenerRegistry.Builder().build());
        AppComponent component = (AppComponent) builder.build().create(new AdapterConfig(
                new ComponentPair(new ConfigHolder3(module.session), null), ad, "adapter"), new DependencyFactory3(null, null));
        // This view is kept so the overlay's web view binder can be checked against it by
        // identity.
        WebViewHost view = WebViewFactory.create(context, OmidSession.empty(), "", false, false, null, null, null, null, null,
                new AdListener4(), null, false, null, null);

        new OverlayLauncher2(context, null, module.session, new VersionInfo2(1, 1, false), ad,
                Preconditions.immediateFuture(component), view, null).onConsentChanged(true, context);

        // Robolectric records started activities instead of launching them; this takes the next
        // one recorded.
        Intent started = shadowOf(context).getNextStartedActivity();
        AdOverlayInfoParcel info = AdOverlayInfoParcel.fromIntent(started);
        assertEquals(1, info.type);
        assertEquals(6, info.orientation);
        assertTrue(info.appState.active);
        assertTrue(info.appState.locked);
        assertFalse(info.appState.autoStart);
        assertSame(view, ObjectWrapper2.unwrap(ObjectWrapper.ObjectWrapperStub.asInterface(info.webViewBinder)));
        assertSame(component.buildSnapshot().lifecycleDispatcher,
                ObjectWrapper2.unwrap(ObjectWrapper.ObjectWrapperStub.asInterface(info.overlayListenerBinder)));
    }
}
