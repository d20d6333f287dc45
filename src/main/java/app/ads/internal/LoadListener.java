package app.ads.internal;

/**
 * Hears that the ad's viewability tracking reported it finished (AdCompletionListener tells it
 * once); the components gather these listeners into sets, one executor each.
 */
public interface LoadListener {
    void onFinished();
}
