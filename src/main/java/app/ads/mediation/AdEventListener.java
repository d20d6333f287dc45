/*
 * Callback contract for the four basic ad events: click, open, close and load.
 */
package app.ads.mediation;

public interface AdEventListener
{
    void onAdClicked();

    void onAdOpened();

    void onAdClosed();

    void onAdLoaded();
}
