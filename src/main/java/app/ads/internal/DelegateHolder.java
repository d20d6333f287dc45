/*
 * Wraps one SignalRequestBuilder given at construction in a final field.
 */
package app.ads.internal;

public final class DelegateHolder
{

    public final SignalRequestBuilder delegate;

    public DelegateHolder(SignalRequestBuilder signalrequestbuilder)
    {
        delegate = signalrequestbuilder;
    }
}
