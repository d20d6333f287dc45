package app.ads.internal;

/** The root component's identifier module: ModuleProvider provides the LocationClient from it. */
public final class ModuleSource {
    public final AdsModule parent;

    public ModuleSource(AdsModule parent) {
        this.parent = parent;
    }
}
