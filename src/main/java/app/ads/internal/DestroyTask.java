/*
 * Wraps destroying an OverlayAdView's delegate in a Runnable, so it runs on whichever thread
 * executes it.
 */
package app.ads.internal;

public final class DestroyTask implements Runnable{

	public final OverlayAdView holder;

	public DestroyTask(OverlayAdView holder) {
        this.holder = holder;
    }

	@Override
    public final void run() {
        holder.delegate.destroy();
    }
}
