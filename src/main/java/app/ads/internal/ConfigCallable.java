package app.ads.internal;

import java.util.concurrent.Callable;

/**
 * The OMID version signal of a ConfigAsyncSupplier. The version comes from Play services' OMID
 * module (AdServiceRemote.getVersion), which this build does not load: no version, so omid_v is
 * left out of the request.
 */
public final class ConfigCallable implements Callable<OmidVersionSetter> {
    public final ConfigAsyncSupplier owner;

    public ConfigCallable(ConfigAsyncSupplier owner) {
        this.owner = owner;
    }

    @Override
    public final OmidVersionSetter call() {
        return new OmidVersionSetter(null);
    }
}
