/*
 * Runnable that holds a HandlerDispatcher and a DecoderCounters value; run reads the dispatcher's
 * listener as an EventListener and throws NullPointerException through throw null when that
 * listener is null.
 */
package app.ads.internal;

import com.google.android.exoplayer2.decoder.DecoderCounters;

public final class ReadyRunnable implements Runnable {
    public final HandlerDispatcher dispatcher;
    public final DecoderCounters event;

    public ReadyRunnable(HandlerDispatcher handlerDispatcher, DecoderCounters dispatchEvent) {
        this.dispatcher = handlerDispatcher;
        this.event = dispatchEvent;
    }

    @Override
    public final void run() {
        HandlerDispatcher handlerDispatcher = this.dispatcher;
        EventListener eventListener = (EventListener) handlerDispatcher.listener;
        if (eventListener == null) {
            throw null;
        }
    }
}
