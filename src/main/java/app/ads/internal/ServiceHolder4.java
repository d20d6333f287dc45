/*
 * Creates its own AdRequestHolder and wires it, together with the config's analytics dispatcher,
 * into an AdRequestListener exposed as impl.
 */
package app.ads.internal;

public final class ServiceHolder4 {
    public final AdRequestHolder holder = new AdRequestHolder();
    public final AppConfig owner;
    public final ResultListener impl;

    public ServiceHolder4(AppConfig appConfig) {
        this.owner = appConfig;
        ServiceCallback3 analyticsDispatch = appConfig.analytics;
        // Field initializers run before this body, so holder is already set here.
        this.impl = new AdRequestListener(this.holder, analyticsDispatch);
    }
}
