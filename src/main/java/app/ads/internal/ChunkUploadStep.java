package app.ads.internal;

/**
 * The engine-side calls of the JavaScript engine host (ManagerHolder): load callback, page source,
 * its listener view, and the adding/removing of message listeners.
 */
public interface ChunkUploadStep {
    void setCallback(ChangeListener callback);

    void setUrl(String url);

    void setMediaType(String scriptUrl);

    void setTag(String html);

    ScriptListener getState();

    /** Removes the listeners that forward to the given one. */
    void evaluate(String name, GmsgHandler<? super ScriptListener> listener);

    /** Adds a listener that gets this host as its component. */
    void evaluateWithFilter(String name, GmsgHandler<? super ScriptListener> listener);
}
