/*
 * Relays fire to the queue behind an optional listener, processing that queue's current request.
 */
package app.ads.internal;

public final class EventDispatcher2
{
    public HolderWrapper listener = null;

    public EventDispatcher2()
    {
    }

    public final void fire()
    {
        // The field is read once, so the null check and the use see the same reference.
        HolderWrapper holderwrapper = listener;
        if (holderwrapper != null) {
            AdLoadQueue adloadqueue = holderwrapper.holder;
            // Locking the queue keeps the read of currentRequest and processQueue from
            // interleaving with other code that synchronizes on it.
            synchronized (adloadqueue) {
                adloadqueue.processQueue(adloadqueue.currentRequest);
            }
        }
    }
}
