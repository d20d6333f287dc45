/*
 * Hands the owner's current holder value to a callback. If that dispatch throws, the ad URL is
 * marked as failed.
 */
package app.ads.internal;

public final class PreloadRunnable implements Runnable {
    public final String adUrl;
    public final ReceiverAction callback;
    public final Settings2 owner;

    public PreloadRunnable(Settings2 owner, ReceiverAction callback, String adUrl)
    {
        this.owner = owner;
        this.callback = callback;
        this.adUrl = adUrl;
    }

    @Override
    public final void run()
    {
        // Nothing runs when the holder is empty.
        if (this.owner.holder.get() != null)
        {
            try
            {
                this.callback.dispatch(this.owner.holder.get());
            }
            catch (Exception e)
            {
                // Any Exception from the dispatch is caught here, so the run never throws it. The
                // URL is marked with false.
                this.owner.markFailed(this.adUrl, false);
            }
        }
    }
}
