package app.ads.internal;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The ad's video player wrapper as its tasks see it: a plain count (CounterOwner's counter), the
 * size listener (ReportRunnable), the data-source settings and the data sources it made
 * (WeakInstanceProvider), and the provider of the ad's view (MetadataEventRunnable).
 */
public class NullableGuard implements VideoEventListener, MarkerInterface2 {
    public int count;
    public VideoSizeListener listener;
    public ValueProvider<?> provider;
    public final Settings settings = new Settings();
    public final List<WeakReference<ControllerDataSource>> references = new ArrayList<>();

    /** How the player's HTTP data sources are made. */
    public static final class Settings {
        public boolean detached;
        public Object requestFactory;
        public int timeoutMs;
        public int maxRetries;
    }
}
