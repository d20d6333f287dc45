/*
 * Accepts a FactoryHolder at construction but keeps no reference to it.
 */
package app.ads.internal;

public final class ProxyFactory2
{

    public ProxyFactory2(FactoryHolder factoryholder)
    {
    }
}
