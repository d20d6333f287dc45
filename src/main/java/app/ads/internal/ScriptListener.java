package app.ads.internal;

public interface ScriptListener extends WebEventBridge, JsonCallback {

    /**
     * Listeners are kept per name; removal takes the same name and listener.
     */
    void addListener(String name, Listener4<? super ScriptListener> listener);

    void removeListener(String name, Listener4<? super ScriptListener> listener);
}
