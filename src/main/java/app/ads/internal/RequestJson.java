package app.ads.internal;

import org.json.JSONObject;

import ads.signals.SignalsModule;

/**
 * Calls a method of the engine's JavaScript with a JSON argument: the call gets a callback id, and
 * the "/result" GMSG with that id completes the returned future.
 */
public final class RequestJson implements AsyncFunction {
    public final MessageBridge bridge;
    public final String name;
    public final JSONObject json;

    public RequestJson(MessageBridge bridge, String name, JSONObject json) {
        this.bridge = bridge;
        this.name = name;
        this.json = json;
    }

    @Override
    public final ListenableFuture apply(Object host) throws Exception {
        WebViewHost webView = (WebViewHost) host;
        final ListenableSettableFuture<JSONObject> result = new ListenableSettableFuture<>();
        String id = SignalsModule.instance.preferences.generateId();
        RouteConstants.callbacks.register(id, new JsonHandler() {
            @Override
            public void onSuccess(JSONObject answer) {
                result.setValue(answer);
            }

            @Override
            public void onFailure(String message) {
                result.setException(message == null ? new CustomException() : new CustomException(message));
            }
        });
        this.json.put("id", id);
        webView.sendEvent(this.name, this.json);
        return result;
    }
}
