package app.ads.internal;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/**
 * Holds the real listener weakly, so registering this with the view tree does not keep that
 * listener alive.
 */
public final class WeakGlobalLayoutListener extends ViewObserverBase implements ViewTreeObserver.OnGlobalLayoutListener {
  public final WeakReference<ViewTreeObserver.OnGlobalLayoutListener> listenerRef;

  public WeakGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
    super(view);
    this.listenerRef = new WeakReference<>(listener);
  }

  @Override
  public final void onGlobalLayout() {
    ViewTreeObserver.OnGlobalLayoutListener listener = this.listenerRef.get();
    if (listener != null) {
      listener.onGlobalLayout();
      return;
    }
    // The wrapped listener was collected, so unregister this one.
    ViewTreeObserver observer = getObserver();
    if (observer != null) {
      detach(observer);
    }
  }

  @Override
  public final void detach(ViewTreeObserver observer) {
    observer.removeOnGlobalLayoutListener(this);
  }
}
