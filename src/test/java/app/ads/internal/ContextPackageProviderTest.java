package app.ads.internal;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import ads.internal.settings.CompositeSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The request environment of a requesting package: its own settings, or the app's default ones. */
@RunWith(RobolectricTestRunner.class)
public class ContextPackageProviderTest {

    @Test
    public void installedRequestingPackageGetsItsOwnEnvironment() {
        Context context = RuntimeEnvironment.getApplication();
        ContextComponents environments = new ContextComponents(context, new AppComponents());

        ServiceHolder3 holder = (ServiceHolder3) new ContextPackageProvider(null, () -> environments,
                context::getPackageName).get();

        assertTrue(holder.context instanceof ActivityContextWrapper);
        assertTrue(holder.listener instanceof CompositeSettings);
        assertSame(holder, environments.cache.get(context.getPackageName()));
    }

    @Test
    public void unknownRequestingPackageFallsBackToTheDefaultEnvironmentOnce() {
        Context context = RuntimeEnvironment.getApplication();
        AppComponents state = new AppComponents();
        ContextComponents environments = new ContextComponents(context, state);
        ContextPackageProvider provider = new ContextPackageProvider(null, () -> environments,
                () -> "com.example.not.installed");

        ServiceHolder3 holder = (ServiceHolder3) provider.get();

        assertSame(context, holder.context);
        assertSame(state.getSettingsStore(), holder.listener);
        assertSame(state.scheduler, holder.scheduler);
        assertSame(holder, provider.get());
    }
}
