package app.ads.internal;

import app.tasks.model.VersionInfo;

/**
 * Sets up CrashReporter on the client's executor: the event logger for the app's context, enabled
 * while Play services are available; then lets waiting log calls through.
 */
public final class CrashReporterInitializer implements Runnable {
    public final CrashReporter reporter;

    public CrashReporterInitializer(CrashReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public final void run() {
        try {
            if (CrashReporter.instance == null) {
                synchronized (CrashReporter.class) {
                    if (CrashReporter.instance == null) {
                        CrashReporter.instance = new SdkInfo(reporter.config.context);
                    }
                }
            }
            reporter.enabled = VersionInfo.PlayServicesChecker.checkAvailability(reporter.config.context,
                    VersionInfo.LOCAL_VERSION) == 0;
        } finally {
            CrashReporter.initLatch.open();
        }
    }
}
