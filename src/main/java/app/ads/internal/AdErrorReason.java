package app.ads.internal;

/** Ad events the SDK's event logger records by name (AdListener4.logEvent); their wire numbers are not in this tree. */
public enum AdErrorReason {
  DELAY_PAGE_LOAD_CANCELLED_AD
}
