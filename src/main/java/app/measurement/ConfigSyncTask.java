/*
 * On run, installs the upload controller's configCache as the flags object's propertyReader, so
 * later per-package flag lookups read that cache.
 */
package app.measurement;

public final class ConfigSyncTask implements Runnable {
    public final UploadController owner;

    public ConfigSyncTask(UploadController owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.appInstance.flags.propertyReader = owner.configCache;
    }
}
