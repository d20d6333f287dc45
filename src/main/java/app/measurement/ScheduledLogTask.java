package app.measurement;

/**
 * Records one error or warning line of the logger in the preferences' health monitor, on the
 * worker. The record is the log level, the logger's separator and the formatted message.
 */
public final class ScheduledLogTask implements Runnable {
    public final AppLogger logger;
    public final int level;
    public final String message;
    public final Object value1;
    public final Object value2;
    public final Object value3;

    public ScheduledLogTask(AppLogger logger, int level, String message, Object value1, Object value2, Object value3) {
        this.logger = logger;
        this.level = level;
        this.message = message;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
    }

    @Override
    public final void run() {
        MeasurementPrefs prefs = logger.owner.prefs;
        if (prefs == null || !prefs.isInitialized()) {
            logger.printLog(6, "Persisted config not initialized. Not logging error/warn");
            return;
        }
        if (logger.separator == 0) {
            logger.separator = logger.owner.debuggable ? 'C' : 'c';
        }
        String line = String.valueOf("01VDIWEA?".charAt(level)) + logger.separator + ":"
                + AppLogger.formatMessage(true, message, value1, value2, value3);
        if (line.length() > 1024) {
            line = line.substring(0, 1024);
        }
        prefs.healthMonitor.record(line);
    }
}
