package app.ads.internal;

import android.content.Context;
import ads.signals.SignalsModule;

import java.lang.ref.WeakReference;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public abstract class WebViewBridgeBase {
  public WeakReference<ContentView> adViewRef;
  
  public Context context;
  
  public String sessionId;
  
  public WebViewBridgeBase(ContentView contentView) {
    // The view's own context is kept, not the application context.
    this.context = contentView.getContext();
    // The session id is computed once, from the context and the SDK version string, at construction.
    this.sessionId = SignalsModule.sessionIds.generate(this.context, contentView.getSettings().versionString);
    // Held weakly so the bridge does not keep the view alive.
    this.adViewRef = new WeakReference<>(contentView);
  }
  
  public static void notifyView(WebViewBridgeBase bridge, String event, Map params) {
    // If the view was already collected, the event is dropped.
    AdEventReceiver receiver = bridge.adViewRef.get();
    if (receiver != null)
      receiver.onAdEvent(event, params); 
  }
  
  public final void postStatusEvent(String first, String second, int number) {
    // Posted to the main handler, so the event is delivered later on that thread rather than
    // inline.
    LongSource.mainHandler.post(new StatusEventRunnable(this, first, second, number));
  }
  
  public final void postDetailEvent(String first, String second, String third, String fourth) {
    LongSource.mainHandler.post(new DetailEventRunnable(this, first, second, third, fourth));
  }
  
  public abstract boolean hasFeature(String feature);
  
  public abstract void onAttach();
  
  public String normalize(String value) {
    return Preconditions.normalize(value);
  }
  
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
