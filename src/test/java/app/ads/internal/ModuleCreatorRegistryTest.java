/*
 * Checks when a ModuleCreatorRegistry with empty maps creates a loader for the FirstPartyRenderer
 * name. The fallback registry always returns a renderer that accepts any request, and its load
 * completes at once with one fixed ModuleSource. Whether that fallback is used depends on the
 * MediationRegistry inside the AppConfig and on the requested type.
 */
package app.ads.internal;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.ads.util.Preconditions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ModuleCreatorRegistryTest {

    @Test
    public void aBannerRendererIsTakenFromTheFallbackOnlyWhenTheNativeRequestAsksForBanners() throws Exception {
        ModuleSource bannerAd = new ModuleSource(null);
        AdLoaderSource<ModuleSource> bannerRenderer = new AdLoaderSource<ModuleSource>() {
            @Override public boolean canLoad(ComponentPair config, AdRequest2 ad) { return true; }
            @Override public ListenableFuture<ModuleSource> load(ComponentPair config, AdRequest2 ad) { return Preconditions.immediateFuture(bannerAd); }
        };
        AdLoaderFactory2<ModuleSource> bannerRegistry = (type, name) -> bannerRenderer;

        ModuleCreatorRegistry noBanners = new ModuleCreatorRegistry(Collections.emptyMap(), Collections.emptyMap(),
                Collections.emptyMap(), () -> bannerRegistry, new AppConfig(new MediationRegistry()));
        // A bare MediationRegistry yields no loader for type 1, even though the fallback could
        // supply one.
        assertNull(noBanners.createLoader(1, "FirstPartyRenderer"));

        MediationRegistry withBanners = new MediationRegistry();
        // Setting cacheSettings, here to a proxy whose every call returns null, is the only
        // difference from the case above.
        withBanners.cacheSettings = (AdServiceInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AdServiceInterface.class}, (proxy, method, args) -> null);
        ModuleCreatorRegistry registry = new ModuleCreatorRegistry(Collections.emptyMap(), Collections.emptyMap(),
                Collections.emptyMap(), () -> bannerRegistry, new AppConfig(withBanners));
        ModuleLoader loaded = registry.createLoader(1, "FirstPartyRenderer").load(null, new AdRequest2()).get();
        assertSame(bannerAd, loaded.bannerAd);
        // Type 2 gets no loader even with cacheSettings set; only type 1 takes the fallback.
        assertNull(registry.createLoader(2, "FirstPartyRenderer"));
    }
}
