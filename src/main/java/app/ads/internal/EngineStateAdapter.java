/*
 * Adapts a ManagerHolder to the ScriptListener interface by forwarding every call one-to-one to
 * it, keeping no state of its own.
 */
package app.ads.internal;

import java.util.Map;

import org.json.JSONObject;

/**
 * The ScriptListener view of a ManagerHolder: every call goes to the host.
 */
public final class EngineStateAdapter implements ScriptListener {
    public final ManagerHolder host;

    public EngineStateAdapter(ManagerHolder host) {
        this.host = host;
    }

    /**
     * The map form goes to sendParams and the JSONObject overload below goes to dispatchEvent, so
     * which host method runs depends on the argument's static type.
     */
    @Override
    public final void sendEvent(String name, Map<String, ?> params) {
        this.host.sendParams(name, params);
    }

    @Override
    public final void sendEvent(String name, JSONObject params) {
        this.host.dispatchEvent(name, params);
    }

    @Override
    public final void onLog(String message) {
        this.host.onLog(message);
    }

    @Override
    public final void onJson(String name, JSONObject json) {
        this.host.onJson(name, json);
    }

    /**
     * Adding maps to evaluateWithFilter, while removing maps to evaluate.
     */
    @Override
    public final void addListener(String name, GmsgHandler<? super ScriptListener> listener) {
        this.host.evaluateWithFilter(name, listener);
    }

    @Override
    public final void removeListener(String name, GmsgHandler<? super ScriptListener> listener) {
        this.host.evaluate(name, listener);
    }
}
