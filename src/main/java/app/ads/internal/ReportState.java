package app.ads.internal;

/**
 * The signal module's report state, shared by AdsManager's SessionHolder and its event reporter;
 * declares no members.
 */
public final class ReportState {
}
