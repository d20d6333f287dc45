/*
 * Delayed callback whose execute logs, through the given service client's logger, a warning that
 * queued tasks have waited a long time.
 */
package app.measurement;

public final class DelayedTaskWarning extends DelayedPoster {
    public final ServiceClient job;

    public DelayedTaskWarning(ServiceClient serviceClient, AppComponent2 googleApiAvailabilityLightdelegate) {
        super(googleApiAvailabilityLightdelegate);
        this.job = serviceClient;
    }

    @Override
    public final void execute() {
        this.job.getLogger().warnLogger.log("Tasks have been queued for a long time");
    }
}
