/*
 * Logs at verbose level that the last upload request was processed. It then reports the job as
 * finished to the owner's service, cast to JobCallback, passing false with the job parameters.
 */
package app.measurement;

import android.app.job.JobParameters;

public final class JobFinishedRunnable implements Runnable {
    public final ManagerHolder owner;
    public final AppLogger logger;
    public final JobParameters jobParameters;

    public JobFinishedRunnable(ManagerHolder owner, AppLogger logger, JobParameters jobParameters) {
        this.owner = owner;
        this.logger = logger;
        this.jobParameters = jobParameters;
    }

    @Override
    public final void run() {
        ManagerHolder owner = this.owner;
        AppLogger logger = this.logger;
        JobParameters jobParameters = this.jobParameters;
        if (owner == null) {
            throw null;
        }
        // The message is logged before finishing the job, so it appears ahead of the finish call.
        logger.verboseLogger.log("AppMeasurementJobService processed last upload request.");
        ((JobCallback) owner.service).onJobFinished(jobParameters, false);
    }
}
