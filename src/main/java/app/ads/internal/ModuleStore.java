package app.ads.internal;

import android.content.Context;

import java.io.File;

/**
 * The signal module store used with ConfigKeys.USE_DATA_STORE: a record and a folder per module
 * version. Plain stand-in: modules come from the ad servers, which this build does not have, so
 * nothing is ever installed (getRecord finds none, the store calls store nothing).
 */
public final class ModuleStore {
    public static final Object lock = new Object();
    public final Context context;
    public final Architecture architecture;
    public final DelegateHolder listener;

    public ModuleStore(Context context, Architecture architecture, DelegateHolder listener) {
        this.context = context;
        this.architecture = architecture;
        this.listener = listener;
    }

    public final ConfigRecord getRecord(int slot) {
        return null;
    }

    public final File getDirectory(String version) {
        return new File(this.context.getFilesDir(), version);
    }

    /** Reports the code with the time since startMillis. */
    public final void logEvent(int code, long startMillis) {
        this.listener.delegate.sendCode(code, System.currentTimeMillis() - startMillis);
    }

    public final boolean storeModule(ModuleDescriptor descriptor) {
        return false;
    }

    public final boolean storeVerifiedModule(ModuleDescriptor descriptor, ModuleVerifier verifier) {
        return false;
    }
}
