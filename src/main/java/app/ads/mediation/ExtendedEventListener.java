/*
 * Basic ad event listener with one added refresh callback.
 */
package app.ads.mediation;

public interface ExtendedEventListener
        extends AdEventListener
{
    void onRefresh();
}
