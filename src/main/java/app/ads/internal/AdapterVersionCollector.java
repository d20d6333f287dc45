package app.ads.internal;

import android.os.Bundle;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

/** Collects the SDK and adapter versions of each configured adapter. */
public final class AdapterVersionCollector implements Callable<VersionsResult> {

    public final ConditionalBundleLoader owner;

    public AdapterVersionCollector(ConditionalBundleLoader owner) {
        this.owner = owner;
    }

    @Override
    public VersionsResult call() {
        ConfigFlag<String> adapterListFlag = AdFlags.adapterClassList;
        List<String> adapterNames =
                Arrays.asList(AdsGlobals.INSTANCE.sessionStore.get(adapterListFlag).split(";"));
        Bundle versions = new Bundle();
        for (String adapterName : adapterNames) {
            try {
                AdapterWrapper adapter = owner.adapterCreator.createAdapter(adapterName, new JSONObject());
                Bundle adapterVersions = new Bundle();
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
        return new VersionsResult(versions, null);
    }
}
