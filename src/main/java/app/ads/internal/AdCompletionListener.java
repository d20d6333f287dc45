package app.ads.internal;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs the completer at most once (on ready for states whose type is not 1, or on a finished
 * event for type 1) and notifies the holder's listeners once when an event reports finished.
 */
public final class AdCompletionListener implements ReadyCallback, Cancellable {
    public final AdRequest2 state;
    public final DeferredInitializer completer;
    public final LoadEmitter holder;

    /**
     * completed makes the completer run once across onEvent and onReady. dispatched separately
     * makes listeners get notified once.
     */
    public final AtomicBoolean completed;
    public final AtomicBoolean dispatched;

    public AdCompletionListener(AdRequest2 state, DeferredInitializer completer, LoadEmitter holder) {
        this.completed = new AtomicBoolean();
        this.dispatched = new AtomicBoolean();
        this.state = state;
        this.completer = completer;
        this.holder = holder;
    }

    @Override
    public final void onEvent(AdInfo d) {
        // For type 1 the completer waits for a finished event, and onReady skips it.
        if (this.state.type == 1 && d.finished && this.completed.compareAndSet(false, true)) {
            this.completer.initialize();
        }

        if (d.finished && this.dispatched.compareAndSet(false, true)) {
            final LoadEmitter dispatcher = this.holder;

            // Listeners are notified while holding the holder's monitor.
            synchronized (dispatcher) {
                dispatcher.dispatch(LoadListener::onFinished);
            }
        }
    }

    @Override
    public final synchronized void onReady() {
        if (this.state.type != 1) {
            if (this.completed.compareAndSet(false, true)) {
                this.completer.initialize();
            }
        }
    }
}
