/*
 * Tells its Dismissable listeners to dismiss on the first initialize call, then sets the flag so
 * later calls return without dispatching.
 */
package app.ads.internal;

import java.util.Set;

public final class DeferredInitializer extends Dispatcher<Dismissable>
{
    /**
     * Whether the listeners have already been notified.
     */
    public boolean initialized = false;

    public DeferredInitializer(Set<SetElement<Dismissable>> singletons)
    {
        super(singletons);
    }

    public synchronized void initialize()
    {
        if (!initialized)
        {
            dispatch(Dismissable::dismiss);
            initialized = true;
        }
    }
}
