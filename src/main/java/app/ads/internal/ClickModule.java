package app.ads.internal;

/** AdComponent's click module: the click tracker's factory takes it and reads nothing from it. */
public final class ClickModule {
}
