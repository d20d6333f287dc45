/*
 * Stateless consumer, shared through INSTANCE, that tells the remote ad listener held by a request
 * holder that an ad has loaded.
 */
package app.ads.internal;

import android.os.RemoteException;

import app.ads.util.Preconditions;

public final class ExceptionLoggingConsumer implements Consumer
{
    public static final Consumer INSTANCE = new ExceptionLoggingConsumer();

    @Override
    public void accept(Object messenger)
    {
        final Object listener = ((AdRequestHolder) messenger).serviceRef.get();
        // If the reference is empty, nothing is sent.
        if (null != listener)
        {
            try
            {
                ((RemoteAdListener) listener).onAdLoaded();
            }
            catch (RemoteException e)
            {
                // A failed binder call is logged, not rethrown, so the caller carries on.
                Preconditions.logError("#007 Could not call remote method.", e);
            }
        }
    }
}
