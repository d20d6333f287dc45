package app.ads.internal;

/** The request a rewarded video ad is loaded with in StubRewardedAd.handleServicesUnavailable; the stub reads none of it. */
public final class ServiceError {
}
