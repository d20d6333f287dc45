package app.ads.internal;

/** A listener that the ad components collect as one set for an ad's impression. */
public interface ImpressionListener {
}
