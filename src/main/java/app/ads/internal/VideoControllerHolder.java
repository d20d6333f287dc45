package app.ads.internal;

/** Hands out the video controller of a rendered ad, once its adapter or service has one. */
public interface VideoControllerHolder {
    VideoController getVideoController() throws AdException;
}
