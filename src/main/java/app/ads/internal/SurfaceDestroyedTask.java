package app.ads.internal;

public final class SurfaceDestroyedTask implements Runnable
{
    public final VideoSurfaceView view;
    
    public SurfaceDestroyedTask(final VideoSurfaceView view) {
        this.view = view;
    }
    
    @Override
    public final void run() {
        // The event carries an empty argument array, not null.
        VideoSurfaceView.dispatchEvent(this.view, "surfaceDestroyed", new String[0]);
    }
}
