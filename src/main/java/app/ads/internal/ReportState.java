package app.ads.internal;

/**
 * The signal module's report state, shared by AdsManager's SessionHolder and its event reporter;
 * nothing reads a member of it yet.
 */
public final class ReportState {
}
