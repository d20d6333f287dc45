package app.ads.internal;

import java.util.ServiceLoader;

/**
 * Finds the registry of the extensions generated into the app: the first one the class path
 * provides as a service, else the shared empty registry.
 */
public final class ExtensionLoader {
    public static ExtensionRegistry load(Class<ExtensionRegistry> type) {
        for (ExtensionRegistry registry : ServiceLoader.load(type, type.getClassLoader())) {
            return registry;
        }
        return ExtensionRegistry.emptyInstance;
    }
}
