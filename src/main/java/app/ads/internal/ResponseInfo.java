package app.ads.internal;

/** The info half of a JsonWithInfo (ResponseCombiner's second future); no caller reads a member. */
public final class ResponseInfo {
}
