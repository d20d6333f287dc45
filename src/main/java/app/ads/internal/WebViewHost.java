package app.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.client.mobile.services.common.base.AdInfo;
import ads.signals.ResultCallback;
import ads.webview.overlay.OverlayBase;
import app.platform.core.tasks.parcel.ObjectWrapper;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface WebViewHost extends ResultCallback, WebEventBridge, ResponseSink, ContentView, ViewHost, AdView, Toggleable, ActivityContextProvider, EventSink, LayoutHost, ConfigProvider, RenderHost, Cancellable, ActionListener {
    void refreshLayout();

    void setDelegate(WebViewDelegate delegate);

    void notifyPageLoaded();

    void setFullscreenMode(boolean enabled);

    void onPageReady();

    WebViewClient getAdWebViewClient();

    void setAdConfiguration(AdConfiguration configuration, AdResponseInfo responseInfo);

    void setInteractive(boolean interactive);

    void setObjectWrapper(ObjectWrapper wrapper);

    void onResumeLoad();

    WebViewDelegate getDelegate();

    boolean isReady();

    Context getActivityContext();

    boolean isDestroyed();

    void attachToContainer(ViewGroup container, Activity activity, String first, String second);

    ObjectWrapper getObjectWrapper();

    void dispatchEvent(String name, String value, String extra);

    boolean hasCustomClose();

    @Override
    AdResponseInfo getResponseInfo();

    void resetState();

    @Override
    boolean isToggled();

    @Override
    void setController(AdController controller);

    @Override
    AdConfiguration getAdConfiguration();

    boolean isInteractive();

    void setSizeSpec(SizeSpec sizeSpec);

    void destroy();

    @Override
    Activity getActivity();

    @Override
    AdInfo getAdInfo();

    void setLayerEnabled(boolean enabled);

    void setAdOverlay(OverlayBase overlay);

    @Override
    AdTracker getTracker();

    void setVisibilityFlag(boolean visible);

    @Override
    Context getContext();

    int getHeight();

    ViewGroup.LayoutParams getLayoutParams();

    void getLocationOnScreen(int[] location);

    ViewParent getParent();

    @Override
    View getView();

    WebView getWebView();

    int getWidth();

    void notifyClosed();

    @Override
    EventLogger getEventLogger();

    boolean trySetState(boolean state, int value);

    void setViewListener(ViewListener listener);

    void updateContext(Context context);

    void loadData(String data, String mimeType, String encoding);

    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    void loadUrl(String url);

    String getRequestId();

    void setLoadListener(LoadListener listener);

    void measure(int widthMeasureSpec, int heightMeasureSpec);

    OverlayBase getAdOverlay();

    @Override
    AdController getController();

    LoadListener getLoadListener();

    void onPause();

    void onResume();

    StatsRecorder getStatsRecorder();

    OverlayBase getSecondaryOverlay();

    boolean isOverlayShown();

    @Override
    void setBackgroundColor(int color);

    void setOnClickListener(View.OnClickListener listener);

    void setOnTouchListener(View.OnTouchListener listener);

    void setRequestedOrientation(int orientation);

    void setWebChromeClient(WebChromeClient client);

    void setWebViewClient(WebViewClient client);

    void removeHandlers(String name, HandlerFilter<GmsgHandler<? super WebViewHost>> filter);

    void addHandler(String name, GmsgHandler<? super WebViewHost> handler);

    void setState(int state);

    @Override
    SizeSpec getSizeSpec();

    void removeHandler(String name, GmsgHandler<? super WebViewHost> handler);

    boolean isLoadingComplete();

    void markLoaded();

    @Override
    void putValue(String key, CachedValue value);

    AdWebViewClientListener getClientListener();

    @Override
    ActionRecorder getActionRecorder();

    void setSecondaryOverlay(OverlayBase overlay);

    void onUserInteraction();

    void setTransparent(boolean transparent);
}
