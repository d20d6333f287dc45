/*
 * Fixes a priority and two flags for one AppLogger, so callers log with a single call. Each method
 * passes zero to three values and fills the rest with null, which formatMessage leaves out.
 */
package app.measurement;

public final class LogLevelHandle {

    public final AppLogger logger;
    public final int level;
    /**
     * When true, logInternal skips printing to the local log.
     */
    public final boolean sampled;
    /**
     * When true, warnings and errors are not forwarded to the executor.
     */
    public final boolean noCrash;

    public LogLevelHandle(AppLogger g, int level, boolean sampled, boolean noCrash) {
        this.logger = g;
        this.level = level;
        this.sampled = sampled;
        this.noCrash = noCrash;
    }

    public final void log(String s) {
        this.logger.logInternal(this.level, this.sampled, this.noCrash, s, null, null, null);
    }

    public final void logWithTwoValues(String s, Object obj, Object obj2) {
        this.logger.logInternal(this.level, this.sampled, this.noCrash, s, obj, obj2, null);
    }

    public final void logWithValue(String s, Object obj) {
        this.logger.logInternal(this.level, this.sampled, this.noCrash, s, obj, null, null);
    }

    public final void logWithThreeValues(String s, Object obj, Object obj2, Object obj3) {
        this.logger.logInternal(this.level, this.sampled, this.noCrash, s, obj, obj2, obj3);
    }
}
