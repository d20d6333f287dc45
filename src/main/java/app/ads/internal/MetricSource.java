package app.ads.internal;

/**
 * What the web-view ad module (DependencyFactory3) wraps into single-element listener sets: the
 * component's scheduler, which sits in a RewardedVideoCallbacks set and in a MetricListener set.
 */
public interface MetricSource extends RewardedVideoCallbacks, MetricListener {
}
