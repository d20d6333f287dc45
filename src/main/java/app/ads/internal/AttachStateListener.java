package app.ads.internal;

import android.view.View;

/**
 * A {@link View.OnAttachStateChangeListener} that hands the view to the
 * presenter once it is attached to a window.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
  public final AdWebViewClientListener presenter;
  public final AdViewController attachedBinding;

  public AttachStateListener(AdWebViewClientListener presenter, AdViewController attachedBinding) {
    this.presenter = presenter;
    this.attachedBinding = attachedBinding;
  }

  @Override
  public void onViewAttachedToWindow(View view) {
    presenter.retryAfterAttach(view, attachedBinding, 10);
  }

  @Override
  public void onViewDetachedFromWindow(View view) {
    // Nothing to do here.
  }
}
