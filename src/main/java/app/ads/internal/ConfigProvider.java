package app.ads.internal;

/** Exposes the ad view configuration. */
public interface ConfigProvider {
    OmidSession getRetryState();
}
