/*
 * Holds the four values needed for one render call and, when run, passes them to the worker of the
 * stored AdapterCreator.
 */
package app.ads.internal;

public final class DispatchRunnable implements ThrowingTask {
    public final ListenerBinding scheduler;
    public final AdapterCreator dispatcher;
    public final ComponentPair request;
    public final AdRequest2 callback;

    public DispatchRunnable(AdapterCreator dispatcher, ComponentPair request, AdRequest2 callback, ListenerBinding scheduler) {
        this.dispatcher = dispatcher;
        this.request = request;
        this.callback = callback;
        this.scheduler = scheduler;
    }

    @Override
    public final void run() throws AdException {
        AdapterCreator dispatcher = this.dispatcher;
        ComponentPair request = this.request;
        AdRequest2 callback = this.callback;
        ListenerBinding scheduler = this.scheduler;
        // AdException from render reaches the caller of run unchanged; dispatcher and its worker
        // must be non-null when run is called.
        dispatcher.worker.render(request, callback, scheduler);
    }
}
