package app.measurement2;

import android.os.Handler;
import android.os.Looper;

/**
 * The engine's handler on a given looper (the main one for delayed posts).
 */
public final class MainHandler extends Handler {
    public MainHandler(Looper looper) {
        super(looper);
    }
}
