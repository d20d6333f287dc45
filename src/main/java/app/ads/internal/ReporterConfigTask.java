/*
 * Postable task that builds a CsiConfig from the owner's context and version string and applies it
 * to CsiReporter while holding the owner's lock.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import ads.signals.SignalsModule;
import ads.internal.settings.PostableTask;

public final class ReporterConfigTask extends PostableTask {
    public final AppComponents owner;

    public ReporterConfigTask(AppComponents owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        AppComponents owner = this.owner;
        CsiConfig csiConfig = new CsiConfig(owner.context, owner.versionInfo.versionString);
        // Holding owner.lock serializes this configuration with other code that synchronizes on
        // the same lock.
        synchronized (this.owner.lock) {
            try {
                SignalsModule reporter = SignalsModule.instance;
                CsiReporter.configure(this.owner.config, csiConfig);
            } catch (IllegalArgumentException e) {
                // An invalid configuration is logged and dropped instead of failing the task.
                Preconditions.logError("Cannot config CSI reporter.", e);
            }
        }
    }
}
