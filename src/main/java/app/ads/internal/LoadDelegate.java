package app.ads.internal;

/** Loads a request with its options and callback (SettingsAdLoader's delegate). */
public interface LoadDelegate {
    void load(Object request, Object options, Object callback, boolean flag);
}
