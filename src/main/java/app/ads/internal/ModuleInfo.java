package app.ads.internal;

import android.content.pm.PackageInfo;

import org.json.JSONObject;

/**
 * A signal source of SignalsCallableFactory's JSON set: the module string of the settings' extras
 * ("module") and the app's version code ("version_code", when the package info is known), built on
 * the executor.
 */
public final class ModuleInfo implements AsyncSupplier<JsonSignalWriter> {
    public final ListeningExecutorService executor;
    public final String module;
    public final PackageInfo packageInfo;

    public ModuleInfo(SharedInstance shared, ListeningExecutorService executor, String module, PackageInfo packageInfo) {
        this.executor = executor;
        this.module = module;
        this.packageInfo = packageInfo;
    }

    @Override
    public final ListenableFuture<JsonSignalWriter> get() {
        return executor.submitCallable(() -> {
            JSONObject values = new JSONObject().put("module", module);
            if (packageInfo != null) {
                values.put("version_code", packageInfo.versionCode);
            }
            return new JsonSignalWriter(values);
        });
    }
}
