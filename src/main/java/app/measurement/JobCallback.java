package app.measurement;

import android.app.job.JobParameters;

/** The measurement job service, told when the job its helper ran has finished. */
public interface JobCallback {
    void onJobFinished(JobParameters params, boolean reschedule);
}
