/*
 * Captures an adapter request, its AdRequest2 and a listener binding so the load can run later, on
 * whatever thread runs this Runnable.
 */
package app.ads.internal;

public final class LoadRunnable implements Runnable {

    public final AdapterCallbackHandler owner;
    public final ComponentPair request;
    public final AdRequest2 callback;
    public final ListenerBinding binding;

    public LoadRunnable(AdapterCallbackHandler owner, ComponentPair request, final AdRequest2 callback,
                 final ListenerBinding binding) {
        this.owner = owner;
        this.request = request;
        this.callback = callback;
        this.binding = binding;
    }

    @Override
    public void run() {
        AdapterAdLoader adapterAdLoader = owner.adapterAdLoader;
        // The static loadFromAdapter receives the three captured values unchanged.
        AdapterAdLoader.loadFromAdapter(request, callback, binding);
    }
}
