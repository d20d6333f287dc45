package app.ads.internal;

/** Holds the response information (request id) of the ad it shows. */
public interface AdView {
    Options getOptions();
}
