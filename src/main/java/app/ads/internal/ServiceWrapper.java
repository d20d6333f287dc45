/*
 * Flag implementation that holds one AdEventListener3, fixed at construction.
 */
package app.ads.internal;

import app.sdk.ads.core.client.legacy.flags.Flag;

public final class ServiceWrapper
    implements Flag
{

    public final AdEventListener3 service;

    public ServiceWrapper(AdEventListener3 adeventlistener3)
    {
        service = adeventlistener3;
    }
}
