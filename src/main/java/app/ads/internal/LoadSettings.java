package app.ads.internal;

/** The current request, options and callback of a SettingsAdLoader. */
public interface LoadSettings {
    Object getRequest();

    Object getOptions();

    Object getCallback();
}
