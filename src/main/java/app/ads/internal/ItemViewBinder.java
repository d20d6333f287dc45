/*
 * Callback that swaps a finished ViewAdTask into an AdContainer: the previous item is destroyed,
 * the layout's views are replaced by the new item's view, a close button may be added, the layout
 * is sized to the container and a ShowRunnable is posted. On failure only the container's current
 * item is cleared and the layout is left as it was.
 */
package app.ads.internal;

import ads.signals.SignalsModule;
import ads.webview.overlay.CloseButtonLayoutParams;
import ads.webview.overlay.CloseButtonView;
import android.view.View;
import android.widget.RelativeLayout;

public final class ItemViewBinder implements AdListener3 {
    public final AdContainer owner;

    @Override
    public final void onComplete(Object value) {
        ViewAdTask item = (ViewAdTask) value;
        // The old item is destroyed before the new one replaces it, and owner.current points at
        // the new item before it is shown.
        if (owner.current != null) {
            owner.current.destroy();
        }

        owner.current = item;

        owner.layout.removeAllViews();

        owner.layout.addView(item.view, SignalsModule.instance.deviceSignals.createLayoutParams());

        // The close button is only added while the count stays below the configured limit, unless the item forces it.
        if (item.autoPlay || owner.config.count < AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.CLOSE_BUTTON_COUNT_LIMIT)) {
            final AdContainer container = owner;
            boolean isFinished = item.isAdReady();

            int padding = AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.CLOSE_BUTTON_PADDING);

            final CloseButtonLayoutParams layoutParams = new CloseButtonLayoutParams();

            layoutParams.buttonSize = 50;
            // Padding sits on the left when the ad is ready and on the right otherwise, which
            // matches the alignment below: with padding 8 and a ready ad, left is 8, right is 0
            // and the button aligns to the parent's right.
            layoutParams.paddingLeft = isFinished ? padding : 0;
            layoutParams.paddingRight = isFinished ? 0 : padding;
            layoutParams.paddingBottom = padding;

            final CloseButtonView closeButton =
                    new CloseButtonView(container.context, layoutParams, container);
            RelativeLayout.LayoutParams buttonParams =
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            buttonParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            buttonParams.addRule(item.isAdReady() ? RelativeLayout.ALIGN_PARENT_RIGHT : RelativeLayout.ALIGN_PARENT_LEFT);
            boolean mute = !(item.renderer != null && item.renderer.isLoaded()) || item.muted;
            // The button is hidden while a loaded renderer is not muted.
            closeButton.closeButton.setVisibility(mute ? View.VISIBLE : View.GONE);
            owner.layout.addView(closeButton, buttonParams);
        }

        if (!(item.renderer == null)) {
            // The renderer's retry state is derived from the container's size through
            // OmidSession.fromState.
            item.renderer.setRetryState(OmidSession.fromState(AdContainer.sizeOf(owner)));
        }

        owner.layout.setMinimumHeight(AdContainer.sizeOf(owner).height);
        owner.layout.setMinimumWidth(AdContainer.sizeOf(owner).width);

        // Showing is queued on the handler rather than run inline, and onReady() is called without
        // waiting for it.
        owner.handler.post(new ShowRunnable(item, owner));
        item.onReady();
    }

    public ItemViewBinder(AdContainer owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure() {
        owner.current = null;
    }
}
