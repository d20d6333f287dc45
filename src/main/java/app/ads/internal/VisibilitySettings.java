package app.ads.internal;

/** The native ad's setting whether its SDK impression is reported to the ad's page (SdkImpressionNotifier). */
public interface VisibilitySettings {
    boolean isEnabled();
}
