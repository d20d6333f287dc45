/*
 * Maps lifecycle callbacks to recorded events. For a key present in the callbacks map, onStarted
 * records its primary value, onLoaded its secondary value and onError its tertiary value. Keys
 * missing from the map are ignored, as are all onCreated calls, and the detailed error and the
 * cause are never used.
 */
package app.ads.internal;

import java.util.Map;

public final class ResultDispatcher3 implements LoadCallbacks {
    public AdListener4 handler;
    public Map<MappingKey, ConfigValueTriple> callbacks;

    public ResultDispatcher3(AdListener4 handler, Map<MappingKey, ConfigValueTriple> map) {
        this.callbacks = map;
        this.handler = handler;
    }

    @Override
    public final void onCreated(MappingKey errorOperation, String detailedError) {
    }

    @Override
    public final void onStarted(MappingKey errorOperation, String detailedError) {
        if (this.callbacks.containsKey(errorOperation)) {
            this.handler.recordEvent(((ConfigValueTriple) this.callbacks.get(errorOperation)).primary);
        }
    }

    @Override
    public final void onLoaded(MappingKey errorOperation, String detailedError) {
        if (this.callbacks.containsKey(errorOperation)) {
            this.handler.recordEvent(((ConfigValueTriple) this.callbacks.get(errorOperation)).secondary);
        }
    }

    @Override
    public final void onError(MappingKey errorOperation, String detailedError, Throwable cause) {
        if (this.callbacks.containsKey(errorOperation)) {
            this.handler.recordEvent(((ConfigValueTriple) this.callbacks.get(errorOperation)).tertiary);
        }
    }
}
