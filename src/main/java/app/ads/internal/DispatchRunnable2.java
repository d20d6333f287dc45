/*
 * When run, forwards a stored pair of ints to the holder's listener as a size change.
 */
package app.ads.internal;

public final class DispatchRunnable2 implements Runnable {
    public final ListenerHolder owner;
    public final int fromIndex;
    public final int toIndex;

    public DispatchRunnable2(ListenerHolder holder, int i, int j) {
        this.owner = holder;
        this.fromIndex = i;
        this.toIndex = j;
    }

    @Override
    public final void run() {
        ListenerHolder adMobContainerAdSize = this.owner;
        int i = this.fromIndex;
        int j = this.toIndex;
        // The listener is looked up at run time and skipped if absent; a non-null one must be an
        // AdVideoUnderlay.
        WindowListener listener = adMobContainerAdSize.listener;
        if (listener != null)
            ((AdVideoUnderlay) listener).onSizeChanged(i, j);
    }
}
