package app.ads.internal;

/**
 * The response-wide info of a parsed ad response, shared by its ads: the request id and ad unit id
 * the web view reports, and the query data logged with the "_aq" event.
 */
public final class Options {
    public String requestId;
    public String adUnitId;
    public String value;
}
