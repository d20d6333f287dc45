/*
 * Basic ad event listener with an extra onReady callback.
 */
package app.ads.mediation;

public interface ReadyEventListener
        extends AdEventListener
{
    void onReady();
}
