package app.ads.internal;

/** Defaults of the custom-rendered ad's module: a custom-rendered ad has no video, so its controller holder gives none. */
public final class RendererDefaults {
    public static final VideoControllerHolder controllerHolder = () -> null;
}
