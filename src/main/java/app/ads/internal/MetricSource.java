package app.ads.internal;

/**
 * What the web-view ad module (DependencyFactory3) wraps into single-element listener sets: the
 * component's impression scheduler, which sits in a RewardedVideoCallbacks set, a MetricListener
 * (manual tracking) set, a ShowListener (display) set and an ActionListener (metadata) set.
 */
public interface MetricSource extends RewardedVideoCallbacks, MetricListener, ShowListener, ActionListener {
}
