/*
 * Runnable that captures an owner, a renderer index, a position and a duration. Its run reads the
 * owner's listener and throws NullPointerException when that listener is null.
 */
package app.ads.internal;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

public final class RendererResetTask implements Runnable {
    public final long durationUs;
    public final HandlerDispatcher owner;
    public final long positionUs;
    public final int rendererIndex;

    public RendererResetTask(HandlerDispatcher owner, int rendererIndex, long positionUs, long durationUs) {
        this.owner = owner;
        this.rendererIndex = rendererIndex;
        this.positionUs = positionUs;
        this.durationUs = durationUs;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if ((AudioRendererEventListener) this.owner.listener == null) {
            throw null;
        }
    }
}
