package app.measurement;

import android.os.Bundle;

/**
 * Receives an error event (the "_err" parameters) for the app whose event was rejected.
 */
public interface EventErrorListener {
    void onEvent(String appId, Bundle params);
}
