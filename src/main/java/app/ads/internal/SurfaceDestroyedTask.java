/*
 * A Runnable that sends a "surfaceDestroyed" event to the AdVideoUnderlay it was given, each time
 * it runs.
 */
package app.ads.internal;

public final class SurfaceDestroyedTask implements Runnable
{
    public final AdVideoUnderlay view;
    
    public SurfaceDestroyedTask(final AdVideoUnderlay view) {
        this.view = view;
    }
    
    @Override
    public final void run() {
        this.view.dispatchEvent("surfaceDestroyed");
    }
}
