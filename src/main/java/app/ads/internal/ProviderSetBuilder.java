package app.ads.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the providers of a ProviderSet: add to individualProviders (one element each) and to
 * collectionProviders (a collection each), then build().
 */
public final class ProviderSetBuilder {
    public final List individualProviders;
    public final List collectionProviders;

    public ProviderSetBuilder(int individualProviderSize, int collectionProviderSize) {
        this.individualProviders = new ArrayList(individualProviderSize);
        this.collectionProviders = new ArrayList(collectionProviderSize);
    }

    @SuppressWarnings("unchecked")
    public ProviderSet build() {
        return ProviderSet.create(individualProviders, collectionProviders);
    }
}
