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
        // Delivers the load error to the native loader's remote-listener holder (as DeliverResultTask does for interstitials).
        this.owner.loader.requestBuilder.holder.onResult(this.argument);
    }
}
