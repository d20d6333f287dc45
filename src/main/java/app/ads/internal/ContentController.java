package app.ads.internal;

/** Starts, stops or cancels what the ad's page asks of it through the GMSG action message. */
public interface ContentController {
    void start();

    void stop();

    void cancel();
}
