package ads.webview.overlay;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.ads.internal.AppSettings;
import ads.internal.settings.PostableTask;
import ads.signals.SignalsModule;

/**
 * Task that builds the overlay drawable from the cached bitmap and posts it to the main thread.
 */
public final class OverlayDrawableUpdater extends PostableTask {
    public final OverlayBase holder;

    /**
     * Creates a new drawable updater.
     *
     * @param holder holder of a view to be modified on a main thread.
     * @param owner  object that created this task; not used.
     */
    @SuppressWarnings("unused")
    public OverlayDrawableUpdater(OverlayBase holder, OverlayBase owner) {
        this.holder = holder;
    }

    @Override
    public final void execute() {
        // The bitmap is looked up by the current app mode. If none is cached, the task ends and
        // nothing is posted.
        final Bitmap bitmap = SignalsModule.instance.localeInfo.bitmaps.get(holder.signals.appState.mode);
        if (bitmap == null) {
            return;
        }

        final Drawable drawable = SignalsModule.instance.deviceSignals.createDrawable(holder.activity, bitmap, holder.signals.appState.debug, holder.signals.appState.scale);

        // The drawable is built on the thread running this task. Only the hand-off to
        // DrawableBackgroundRunnable goes through the main handler.
        AppSettings.handler.post(new DrawableBackgroundRunnable(this, drawable));
    }
}
