package app.ads.internal;

import java.util.concurrent.Callable;

/** Reads the second signals source (storageB) of the given AdServiceDeps. */
public final class SecondaryFetchCallable implements Callable<Message2> {
    public final AdServiceDeps owner;

    public SecondaryFetchCallable(AdServiceDeps owner) {
        this.owner = owner;
    }

    @Override
    public final Message2 call() throws Exception {
        return owner.storageB.load(owner.context);
    }
}
