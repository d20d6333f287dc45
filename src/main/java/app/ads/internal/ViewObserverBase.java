package app.ads.internal;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/**
 * Base of the weak view-tree listeners: holds the view weakly and hands out its live observer.
 */
public abstract class ViewObserverBase {
  public final WeakReference<View> viewRef;

  public ViewObserverBase(View view) {
    this.viewRef = new WeakReference<>(view);
  }

  /** The view's observer, or null once the view is gone or its observer is no longer alive. */
  public final ViewTreeObserver getObserver() {
    View view = viewRef.get();
    if (view == null) {
      return null;
    }
    ViewTreeObserver observer = view.getViewTreeObserver();
    if (observer == null || !observer.isAlive()) {
      return null;
    }
    return observer;
  }

  public abstract void detach(ViewTreeObserver observer);
}
