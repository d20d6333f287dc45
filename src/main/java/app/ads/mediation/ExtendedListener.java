/*
 * Basic ad event listener extended with completion and refresh callbacks.
 */
package app.ads.mediation;

public interface ExtendedListener
    extends AdEventListener
{
    void onAdCompleted();

    void onRefresh();
}
