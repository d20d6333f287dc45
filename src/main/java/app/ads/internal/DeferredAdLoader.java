/*
 * Runnable that starts a load through the loader's delegate, using the settings' request, options
 * and callback plus the stored flag.
 */
package app.ads.internal;

public final class DeferredAdLoader implements Runnable {
    public final SettingsAdLoader loader;
    public final boolean flag;

    public DeferredAdLoader(SettingsAdLoader adloader, boolean flag) {
        loader = adloader;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // Settings are read when run() executes, not at construction, so changes made before then
        // are picked up.
        loader.delegate.load(loader.settings.getRequest(), loader.settings.getOptions(), loader.settings.getCallback(), flag);
    }
}
