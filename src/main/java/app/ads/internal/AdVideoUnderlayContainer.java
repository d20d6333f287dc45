/*
 * Keeps the context, container and content-view listener for a video underlay, and returns the
 * current underlay, which starts as null, to callers on the UI thread.
 */
package app.ads.internal;

import android.content.Context;
import android.view.ViewGroup;

public final class AdVideoUnderlayContainer {
  public final Context context;
  
  public final ViewGroup container;
  
  public final ContentView listener;
  
  public AdVideoUnderlay adVideoUnderlay;
  
  public AdVideoUnderlayContainer(Context context, ViewGroup container, WebViewHost webViewHost) {
    // Uses the application context when one exists and falls back to the given context when
    // getApplicationContext returns null.
    if (context.getApplicationContext() != null)
      context = context.getApplicationContext(); 
    this.context = context;
    this.container = container;
    this.listener = webViewHost;
    this.adVideoUnderlay = null;
  }
  
  public final AdVideoUnderlay getAdVideoUnderlay() {
    // A call from any thread other than the main thread fails this check before the field is read.
    com.google.android.gms.common.internal.Preconditions.checkMainThread("getAdVideoUnderlay must be called from the UI thread.");
    return this.adVideoUnderlay;
  }
}
