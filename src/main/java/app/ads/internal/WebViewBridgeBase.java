/*
 * Base for a bridge to a ContentView. It records the view's context and a session id at
 * construction and holds the view only through a weak reference, so events sent after the view is
 * collected are dropped. Event posts go to the main handler as runnables. Subclasses supply
 * hasFeature and cancel, and can override the lifecycle hooks, which do nothing by default.
 */
package app.ads.internal;

import android.content.Context;
import ads.signals.SignalsModule;
import app.ads.util.Preconditions;

import java.lang.ref.WeakReference;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public abstract class WebViewBridgeBase {
  /**
   * Returns null once the view is collected, so readers must check for null before use.
   */
  public WeakReference<ContentView> adViewRef;
  
  public Context context;
  
  public String sessionId;
  
  public WebViewBridgeBase(ContentView contentView) {
    this.context = contentView.getContext();
    // The session id is computed once, from the context and the SDK version string, at construction.
    this.sessionId = SignalsModule.instance.idGenerator.generate(this.context, contentView.getSettings().versionString);
    this.adViewRef = new WeakReference<>(contentView);
  }
  
  public static void dispatchMessage(WebViewBridgeBase bridge, String event, Map params) {
    // The reference is read once, so the null check and the send use the same object.
    ContentView receiver = bridge.adViewRef.get();
    if (receiver != null)
      receiver.sendEvent(event, params); 
  }
  
  public final void postStatusEvent(String first, String second, int number) {
    // The event is sent later, when the handler runs the runnable, not within this call.
    LongSource.mainHandler.post(new StatusEventRunnable(this, first, second, number));
  }
  
  public final void postEventWithValues(String first, String second, String third, String fourth) {
    LongSource.mainHandler.post(new DetailEventRunnable(this, first, second, third, fourth));
  }
  
  public abstract boolean hasFeature(String feature);
  
  /** Stops the task (a registry cancels the task of a view it drops). */
  public abstract void cancel();
  
  /**
   * Delegates to Preconditions.normalize unless a subclass overrides it.
   */
  public String normalize(String value) {
    return Preconditions.normalize(value);
  }
  
  /**
   * This hook and the three after it do nothing by default, so subclasses override only the ones
   * they need.
   */
  public void onOrientationChanged(int value) {}
  
  public void onPause(int value) {}
  
  public void onRecycle() {}
  
  public void onStateChanged(int value) {}
  
  public void onStatusChanged(int value) {}
  
  // The extra arguments are ignored.
  public boolean checkFeature(String feature, String[] extras) {
    return hasFeature(feature);
  }
}
