/*
 * Holds a video ad source from the constructor; getSource reads it under this object's lock.
 */
package app.ads.internal;

public final class SourceHolder {
    public VideoAdInterface source;

    public SourceHolder(VideoControllerWrapper videoControllerWrapper) {
        this.source = videoControllerWrapper;
    }

    public final synchronized VideoAdInterface getSource() {
        return this.source;
    }
}
