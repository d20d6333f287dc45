/*
 * Combines web event and JSON callbacks with the registration of named message handlers.
 */
package app.ads.internal;

public interface ScriptListener extends WebEventBridge, JsonCallback {

    void addListener(String name, GmsgHandler<? super ScriptListener> listener);

    void removeListener(String name, GmsgHandler<? super ScriptListener> listener);
}
