/*
 * Lists three full-screen ad kinds: rewarded, interstitial, app open.
 */
package app.ads.internal;

public enum FullScreenAdType {

    Rewarded,
    Interstitial,
    AppOpen

}
