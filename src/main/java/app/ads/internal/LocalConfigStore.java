package app.ads.internal;

import android.content.Context;

import java.io.File;

/**
 * The installed signal module's record and files, kept in the app's files folder. Plain stand-in:
 * modules come from the ad servers, which this build does not have, so nothing is ever installed
 * (load finds no record, storeModule stores nothing).
 */
public final class LocalConfigStore {
    public final Context context;
    public final Architecture architecture;

    public LocalConfigStore(Context context, Architecture architecture) {
        this.context = context;
        this.architecture = architecture;
    }

    public final ConfigRecord load(int slot) {
        return null;
    }

    public final File getBaseDir() {
        return this.context.getFilesDir();
    }

    public final boolean storeModule(ModuleDescriptor descriptor, ModuleVerifier verifier) {
        return false;
    }
}
