package app.ads.internal;

/**
 * Checks a downloaded signal module before it is installed (AdsManager hands it to the module
 * stores); it reports into the ReportState it shares with the SessionHolder.
 */
public final class ModuleVerifier {
    public final ReportState reportState;

    public ModuleVerifier(ReportState reportState) {
        this.reportState = reportState;
    }
}
