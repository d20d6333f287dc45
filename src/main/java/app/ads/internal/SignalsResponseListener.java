package app.ads.internal;

/** The listener SignalsConnectionCallbacks hands the signals service with its request; the answer goes to the task's future. */
public final class SignalsResponseListener {
    public final SignalsConnectionCallbacks task;

    public SignalsResponseListener(SignalsConnectionCallbacks task) {
        this.task = task;
    }
}
