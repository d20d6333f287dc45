/*
 * Reads a semicolon-separated list of adapter names from the session store and decodes each one
 * into an adapter through the owner's decoder. The SDK and adapter version strings of each adapter
 * are gathered into a Bundle keyed by adapter name. The result is returned as a LoadedBundle whose
 * second argument is null.
 */
package app.ads.internal;

import android.os.Bundle;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

/** Collects the SDK and adapter versions of each configured adapter. */
public final class AdapterVersionCollector implements Callable<LoadedBundle> {

    public final ConditionalBundleLoader owner;

    public AdapterVersionCollector(ConditionalBundleLoader owner) {
        this.owner = owner;
    }

    @Override
    public LoadedBundle call() {
        FlagValue<String> adapterListFlag = FlagKeys.BUNDLE_FLAG;
        List<String> adapterNames =
                Arrays.asList(AdsGlobals.INSTANCE.sessionStore.get(adapterListFlag).split(";"));
        Bundle versions = new Bundle();
        for (String adapterName : adapterNames) {
            try {
                // An AdException while decoding skips the adapter entirely, so it gets no entry in
                // versions.
                AdapterWrapper adapter = owner.decoder.decode(adapterName, new JSONObject());
                Bundle adapterVersions = new Bundle();
                // Each version lookup has its own catch, so a failing getter drops only that key.
                // Each getter runs twice, once for the null test and once for the value.
                try {
                    if (adapter.getSdkVersion() != null) {
                        adapterVersions.putString("sdk_version", adapter.getSdkVersion().toString());
                    }
                } catch (AdException e) {}
                try {
                    if (adapter.getAdapterVersion() != null) {
                        adapterVersions.putString("adapter_version", adapter.getAdapterVersion().toString());
                    }
                } catch (AdException e) {}
                versions.putBundle(adapterName, adapterVersions);
            } catch (AdException e) {}
        }
        return new LoadedBundle(versions, null);
    }
}
