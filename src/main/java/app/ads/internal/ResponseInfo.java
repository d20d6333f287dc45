package app.ads.internal;

/** The info half of a JsonWithInfo (ResponseCombiner's second future); declares no members. */
public final class ResponseInfo {
}
