package app.ads.internal;

/**
 * SignalCollector's debug reporter: hears how each timed ad request ended (TimedCallback: the
 * format, the request, its error type -- 0 on success --, a mediation failure if any, and how long
 * it took). SignalReporter implements it.
 */
public interface AdListener {
    void report(Options adFormat, AdRequest2 request, int errorType, MediationException error, long durationMillis);
}
