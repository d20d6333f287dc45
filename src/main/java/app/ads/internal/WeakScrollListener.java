/*
 * Scroll listener that forwards each change to a weakly held delegate, so registering this wrapper
 * does not keep the delegate reachable. After the delegate is collected, the next change removes
 * the wrapper from the observer given by getObserver; detach removes it from the observer passed
 * in.
 */
package app.ads.internal;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class WeakScrollListener extends ViewObserverBase implements ViewTreeObserver.OnScrollChangedListener {
  public final WeakReference<ViewTreeObserver.OnScrollChangedListener> listenerRef;

  public WeakScrollListener(View view, ViewTreeObserver.OnScrollChangedListener listener) {
    super(view);
    this.listenerRef = new WeakReference<ViewTreeObserver.OnScrollChangedListener>(listener);
  }

  @Override
  public final void onScrollChanged() {
    ViewTreeObserver.OnScrollChangedListener listener = this.listenerRef.get();
    if (listener != null) {
      listener.onScrollChanged();
      return;
    }
    // The wrapped listener was collected, so unregister this one.
    ViewTreeObserver observer = getObserver();
    // When getObserver returns null nothing is removed.
    if (observer != null) {
      observer.removeOnScrollChangedListener(this);
    }
  }

  @Override
  public final void detach(ViewTreeObserver observer) {
    observer.removeOnScrollChangedListener(this);
  }
}
