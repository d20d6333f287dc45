package app.ads.internal;

/** Builds the message of a mediation adapter's load error. */
public final class ErrorFormatter {
    public static String formatMessage(String adapterClassName, int errorCode) {
        return "Error from: " + adapterClassName + ", code: " + errorCode;
    }
}
