package app.ads.internal;

public final class SourceHolder {
    public MediaContent source;

    public SourceHolder(VideoControllerWrapper videoControllerWrapper) {
        this.source = videoControllerWrapper;
    }

    /**
     * Synchronized, so reads through this method see the latest assigned source.
     */
    public final synchronized MediaContent getSource() {
        return this.source;
    }
}
