/*
 * Interface for an ad content view that also acts as a web event bridge and content callback
 * target. It exposes the view's activity, context, controller, client, settings, request id,
 * signal factory and content size. It also offers controls for reload, refresh, background, top
 * offset, animation and delayed visibility. Child bridges are registered with attachChild and
 * looked up again with findChild by name.
 */
package app.ads.internal;

import android.app.Activity;
import android.content.Context;

import ads.signals.SignalFactory;

public interface ContentView extends WebEventBridge, ContentCallbacks {
    void attachChild(String name, WebViewBridgeBase bridge);

    TimerInfo getTimerInfo();

    Activity getActivity();

    AdWebViewClientListener getClient();

    PackEventProvider getEventProvider();

    Context getContext();

    ContentController getController();

    WebViewBridgeBase findChild(String name);

    int getIndex();

    VersionInfo2 getSettings();

    ContentListener getContentListener();

    int getContentHeight();

    String getRequestId();

    SignalFactory getSignalFactory();

    int getContentWidth();

    String getCurrentUrl();

    void refresh();

    void reload();

    void scheduleVisibility(boolean visible, long delay);

    void setAnimated(boolean animated);

    void setBackgroundColor(int color);

    void setContentListener(ContentListener listener);

    void setTopOffset(int offset);
}
