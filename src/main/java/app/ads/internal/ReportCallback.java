package app.ads.internal;

/** Told of each report URL that a {@link UrlReporter} has sent. */
public interface ReportCallback {
    void log(String url);
}
