package app.crash.reporting.sdk.core.model;

/**
 * What a crash report keeps of a throwable and its causes.
 */
public final class ThrowableInfo {
    public final String name;
    public final String message;
    public final StackTraceElement[] stackTrace;
    public final ThrowableInfo cause;

    public ThrowableInfo(Throwable throwable) {
        name = throwable.getClass().getName();
        message = throwable.getLocalizedMessage();
        stackTrace = throwable.getStackTrace();
        Throwable next = throwable.getCause();
        cause = next != null ? new ThrowableInfo(next) : null;
    }
}
