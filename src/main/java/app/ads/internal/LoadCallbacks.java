package app.ads.internal;

/**
 * Listener of the named stages of an ad request, as ListenerBroadcaster passes on the task events.
 */
public interface LoadCallbacks {
    void onCreated(MappingKey stage, String name);

    void onStarted(MappingKey stage, String name);

    void onLoaded(MappingKey stage, String name);

    void onError(MappingKey stage, String name, Throwable cause);
}
