package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.ArrayList;
import java.util.Set;

/** The ad_types signal: the request's ad format keys, written at once. */
public final class StringSetHolder implements AsyncSupplier<BundleListSetter> {
    public final Set<String> keys;

    public StringSetHolder(Set<String> keys) {
        this.keys = keys;
    }

    @Override
    public final ListenableFuture<BundleListSetter> get() {
        return Preconditions.immediateFuture(new BundleListSetter(new ArrayList<>(this.keys)));
    }
}
