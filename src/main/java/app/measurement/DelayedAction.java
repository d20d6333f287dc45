package app.measurement;

public final class DelayedAction {
    public DelayedTask delayTask;
    public final TaskScheduler owner;

    public DelayedAction(TaskScheduler handlerParam) {
        this.owner = handlerParam;
    }

    /**
     * Must run on the owner's thread. Removes the pending task only if one was set. The config
     * flag is cleared only when the feature flag is enabled.
     */
    public final void cancelPending() {
        this.owner.checkOnThread();
        if (this.delayTask != null) {
            this.owner.handler.removeCallbacks(this.delayTask);
        }
        if (this.owner.appComponent.settings.isEnabled(FeatureFlags.CLEAR_FLAG_ON_CANCEL)) {
            this.owner.getConfig().flag.set(false);
        }
    }
}
