/*
 * Attaches layout and scroll listeners to a view's tree observer through wrapper objects. Each
 * method wraps the view and listener together, asks the wrapper for its observer, and registers
 * the wrapper only when that observer is non-null. Otherwise the listener is never attached.
 */
package app.ads.internal;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewTreeListeners {
  public static void attachGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
    WeakGlobalLayoutListener weakGlobalLayoutListener = new WeakGlobalLayoutListener(view, listener);
    ViewTreeObserver viewTreeObserver = weakGlobalLayoutListener.getObserver();
    if (viewTreeObserver != null)
      viewTreeObserver.addOnGlobalLayoutListener(weakGlobalLayoutListener); 
  }
  
  public static void attachScrollListener(View view, ViewTreeObserver.OnScrollChangedListener listener) {
    WeakScrollListener weakScrollListener = new WeakScrollListener(view, listener);
    ViewTreeObserver viewTreeObserver = weakScrollListener.getObserver();
    if (viewTreeObserver != null)
      viewTreeObserver.addOnScrollChangedListener(weakScrollListener); 
  }
}
