package app.ads.internal;

/** Holds the configuration of the ad it shows. */
public interface ViewHost {
    AdRequest2 getRequest();
}
