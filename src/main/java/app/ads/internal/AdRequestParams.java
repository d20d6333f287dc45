package app.ads.internal;

/** The ad unit and response schema of a request, as AdRequestSignals puts them into the signals. */
public final class AdRequestParams {
    public final String adUnitId;
    public final String schema;

    public AdRequestParams(String adUnitId, String schema) {
        this.adUnitId = adUnitId;
        this.schema = schema;
    }
}
