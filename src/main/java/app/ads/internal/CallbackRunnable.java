package app.ads.internal;

public final class CallbackRunnable implements Runnable {

    public final NativeAdLoadCallback owner;
    public final AdResponseParcel argument;

    public CallbackRunnable(NativeAdLoadCallback owner, AdResponseParcel argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Goes two callbacks levels up to deliver argument to onLoaded.
        this.owner.callbacks.owner.callbacks.onLoaded(this.argument);
    }
}
