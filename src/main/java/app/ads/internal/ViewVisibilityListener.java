/*
 * Change listener that reacts to every change, whatever the flag says. It dismisses the session
 * popup first, then resumes loading and refreshes the ad view, in that order.
 */
package app.ads.internal;

public final class ViewVisibilityListener implements ChangeListener
{
    public final PopupWindowHolder sessionState;
    public final WebViewHost adView;

    public ViewVisibilityListener(final PopupWindowHolder sessionState, final WebViewHost adView) {
        this.sessionState = sessionState;
        this.adView = adView;
    }

    @Override
    public final void onChanged(final boolean b) {
        this.sessionState.dismissPopup();
        final WebViewHost adView = this.adView;
        adView.onResumeLoad();
        adView.refresh();
    }
}
