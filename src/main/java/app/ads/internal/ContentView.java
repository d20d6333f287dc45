package app.ads.internal;

import android.app.Activity;
import android.content.Context;

import ads.signals.SignalFactory;

public interface ContentView extends WebEventBridge, ContentCallbacks {
    void attachChild(String name, WebViewBridgeBase bridge);

    Analytics getAnalytics();

    Activity getActivity();

    ContentClient getClient();

    ContentConfig getConfig();

    Context getContext();

    ContentController getController();

    WebViewBridgeBase findChild(String name);

    int getIndex();

    AppSettings getLayout();

    ContentListener getListener();

    int getMode();

    String getRequestId();

    SignalFactory getSettings();

    int getState();

    String getUrl();

    void refresh();

    void reload();

    void scheduleVisibility(boolean visible, long delay);

    void setAnimated(boolean animated);

    void setBackgroundColor(int color);

    void setListener(ContentListener listener);

    void setTopOffset(int offset);
}
