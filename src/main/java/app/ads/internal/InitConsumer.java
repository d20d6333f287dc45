package app.ads.internal;

public final class InitConsumer implements Consumer {
    public final AdSize target;

    public InitConsumer(AdSize adSize) {
        this.target = adSize;
    }
    /**
     * The argument must be an AdTarget, or the cast throws ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        ((AdTarget) obj).setSize(this.target);
    }
}
