/*
 * Wraps a component host and a context so the host's factory can build the component later, when
 * this Callable is run.
 */
package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ComponentTask implements Callable {

    public final ComponentHost component;
    public final Context context;

    public ComponentTask(ComponentHost component, Context context) {
        this.component = component;
        this.context = context;
    }

    @Override
    public final Object call() {
        // Runs on whichever thread invokes call.
        return component.factory.create(context);
    }
}
