package app.ads.internal;

import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Debug log of the HTTP queue, on when the "Volley" log tag is verbose. */
public final class RequestLog {
    public static final String TAG = "Volley";
    public static final boolean DEBUG = Log.isLoggable(TAG, Log.VERBOSE);

    public static void log(String format, Object... args) {
        Log.v(TAG, String.format(Locale.US, format, args));
    }

    /** The markers a request passed, with the time and thread of each, logged when it finishes. */
    public static final class MarkerLog {
        public static final boolean ENABLED = DEBUG;

        public final List<String> markers = new ArrayList<>();
        public final List<Long> times = new ArrayList<>();
        public boolean finished;

        public synchronized void add(String name, long threadId) {
            if (finished) {
                throw new IllegalStateException("Marker added to finished log");
            }
            markers.add(name + " [" + threadId + "]");
            times.add(SystemClock.elapsedRealtime());
        }

        public synchronized void finish(String header) {
            finished = true;
            if (times.isEmpty()) {
                return;
            }
            long start = times.get(0);
            log("(%-4d ms) %s", times.get(times.size() - 1) - start, header);
            for (int i = 0; i < markers.size(); i++) {
                log("(+%-4d) %s", times.get(i) - start, markers.get(i));
            }
        }
    }
}
