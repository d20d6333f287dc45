package app.ads.internal;

/** Settings of the SDK's CSI reports (see {@link UrlReporter}). */
public final class ProgressProvider {
    /** Where the reports go: this machine, never a remote host. */
    public static final ValueProvider<String> csiServer = () -> "http://127.0.0.1/csi";

    /** The share of reporters that send (0.1: about one in ten). */
    public static final ValueProvider<Double> csiReportingRatio = () -> 0.1d;

    private ProgressProvider() {
    }
}
