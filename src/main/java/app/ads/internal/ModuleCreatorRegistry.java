/*
 * Resolves a module loader from a name and a type. A loader registered under the name wins;
 * otherwise types 1 and 4 each have their own fallback, and any other type yields null. Fallback
 * loaders are adapted to ModuleLoader by wrapping them in AdapterDelegate with ModuleLoader::new.
 */
package app.ads.internal;

import java.util.Map;

@SuppressWarnings("unchecked")
public final class ModuleCreatorRegistry implements AdLoaderFactory2<ModuleLoader> {
    public final ValueProvider<AdLoaderFactory2<ModuleSource>> fallbackRegistry;
    public final AppConfig config;
    public final Map<String, AdLoaderSource<ModuleLoader>> creatorsByName;
    public final Map<String, AdLoaderSource<NativeAdData>> legacyCreators;
    public final Map<String, ListTaskProvider<NativeAdData>> lazyCreators;

    public ModuleCreatorRegistry(Map<String, AdLoaderSource<ModuleLoader>> creatorsByName,
                                 Map<String, AdLoaderSource<NativeAdData>> legacyCreators, Map<String, ListTaskProvider<NativeAdData>> lazyCreators,
                                 ValueProvider<AdLoaderFactory2<ModuleSource>> adapterCreatorRegistryProvider, AppConfig elementSource3) {
        this.creatorsByName = creatorsByName;
        this.legacyCreators = legacyCreators;
        this.lazyCreators = lazyCreators;
        this.fallbackRegistry = adapterCreatorRegistryProvider;
        this.config = elementSource3;
    }

    @Override
    public final AdLoaderSource<ModuleLoader> createLoader(int type, String name) {
        // The name lookup ignores type, so a registered name returns the same loader for every
        // type.
        AdLoaderSource<ModuleLoader> loader = creatorsByName.get(name);
        if (loader != null) {
            return loader;
        } else {
            switch(type) {
                case 1:
                    // Type 1 falls back only when config.logger is set; the fallback registry is
                    // fetched from its provider on each such call, and a null from it gives null
                    // here.
                    if (config.logger != null) {
                        AdLoaderSource<ModuleSource> adLoaderProvider = this.fallbackRegistry.get().createLoader(type, name);
                        return adLoaderProvider == null ? null : new AdapterDelegate<>(adLoaderProvider, ModuleLoader::new);
                    }
                    break;
                case 4:
                    // Type 4 tries lazyCreators before legacyCreators: a name in both uses the
                    // lazy one, and a name in neither gives null.
                    ListTaskProvider<NativeAdData> adLoader = lazyCreators.get(name);
                    return adLoader != null ? new AdapterDelegate<>(adLoader, ModuleLoader::new) :
                            legacyCreators.get(name) != null ? new AdapterDelegate<>(legacyCreators.get(name), ModuleLoader::new) : null;

            }

            return null;
        }
    }
}
