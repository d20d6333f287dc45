package app.ads.internal;

import android.content.Context;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class LoadedListCallable implements Callable {
    public final PlayerFactory source;

    public LoadedListCallable(PlayerFactory playerFactory) {
        this.source = playerFactory;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        PlayerFactory playerFactory = this.source;
        Context tracker = playerFactory.context;
        List<String> list = playerFactory.experimentIds;
        // A null context throws NullPointerException. A null names list is written as an
        // empty list.
        if (tracker != null) {
            return new ExperimentIdsWriter(list == null ? Collections.emptyList() : list);
        }
        throw null;
    }
}
