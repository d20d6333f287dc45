package app.measurement;

import android.os.Bundle;

/**
 * Told of every event the engine stores (not those of origin "am"), with a copy of its parameters.
 */
public interface OnEventListener {
    void onEvent(String origin, String name, Bundle params, long timestamp);
}
