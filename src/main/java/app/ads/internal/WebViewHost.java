package app.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.common.util.Predicate;

import ads.signals.SignalFactory;
import org.json.JSONObject;
import ads.signals.ResultCallback;
import ads.webview.overlay.OverlayBase;
import app.platform.core.tasks.parcel.ObjectWrapper;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface WebViewHost extends ResultCallback, WebEventBridge, ResponseSink, ContentView, ViewHost, AdView, Toggleable, ActivityContextProvider, EventSink, LayoutHost, ConfigProvider, RenderHost, Cancellable, ActionListener {
    void dispatchUpdate();

    void setListener(ClientListener listener);

    void reload2();

    void setVisible(boolean visible);

    void onPageReady();

    WebViewClient getWebViewClient();

    void loadAd(AdRequest2 request, Options options);

    void setTouchEnabled(boolean enabled);

    void attachWrapper(ObjectWrapper wrapper);

    void onResumeLoad();

    ContentListener getContentListener();

    boolean isReady();

    Context getHostContext();

    boolean isDestroyed();

    void showInActivity(ViewGroup container, Activity activity, String requestId, String placement);

    ObjectWrapper getWrapper();

    void dispatchEvent(String name, String value, String extra);

    boolean isRemoved();

    @Override
    Options getOptions();

    void reset();

    boolean isAttached();

    void setController(ContentController controller);

    @Override
    AdRequest2 getRequest();

    boolean isLoading();

    void setRetryState(OmidSession retryState);

    void destroy();

    @Override
    Activity getActivity();

    AdInfo getAdInfo();

    void setCacheEnabled(boolean enabled);

    void setOverlay(OverlayBase overlay);

    TimerInfo getTimerInfo();

    void setBackgroundVisible(boolean visible);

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

    void onDestroy();

    PackEventProvider getEventProvider();

    boolean detachAndStop(boolean force, int reserved);

    void setAdCallback(AdCallback adCallback);

    void attachContext(Context context);

    void loadData(String data, String mimeType, String encoding);

    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    void loadUrl(String url);

    String getRequestId();

    void setContentListener(ContentListener listener);

    void measure(int widthMeasureSpec, int heightMeasureSpec);

    OverlayBase getAdOverlay();

    @Override
    ContentController getController();

    String getTitle();

    void onPause();

    void onResume();

    SignalResult getSignalResult();

    OverlayBase getOverlayView();

    void setCustomClose(boolean customClose);

    boolean canGoBack();

    @Override
    void setBackgroundColor(int color);

    void setOnClickListener(View.OnClickListener listener);

    void setOnTouchListener(View.OnTouchListener listener);

    void setRequestedOrientation(int orientation);

    void setWebChromeClient(WebChromeClient client);

    void setWebViewClient(WebViewClient client);

    void removeListeners(String name, Predicate<GmsgHandler<? super WebViewHost>> filter);

    void registerListener(String name, GmsgHandler<? super WebViewHost> handler);

    /** Runs a script in the page (ManagerTask: the engine's script calls). */
    void evaluate(String script);

    void setScrollMode(int mode);

    OmidSession getRetryState();

    void unregisterListener(String name, GmsgHandler<? super WebViewHost> handler);

    boolean isLoaded();

    void suspend();

    void setContainerId(String id);

    /** Keeps the ad's web view settings (AdRequest2.viewConfig). */
    void applyConfig(JSONObject config);

    ViewState getViewState();

    void addOverlay(OverlayBase overlay);

    void clearCache();

    void setLoggingEnabled(boolean enabled);

    String getCurrentUrl();

    SignalFactory getSignalFactory();

    AdVideoUnderlayContainer getOverlayController();

    /** Passes the publisher's video commands to this view's page. */
    VideoBridge getBridge();

    VersionInfo2 getSettings();

    void sendJsonEvent(String name, JSONObject payload);

    int getContentHeight();

    int getContentWidth();

    void stopLoading();

    void clearHistory();

    /** The page session whose tracked web view is reset when it starts a new page. */
    WebViewHostState getState();

    /** Whether the blank page loaded before the ad's page is still awaited. */
    boolean isBlankPagePending();

    void onBlankPageLoaded();

    /** Whether the ad is shown expanded (an overlay it opens gets no interstitial lifecycle). */
    boolean isExpanded();

    /** Stops the ad's loading state once it is ready for an overlay. */
    void stopAdLoading();

    /** Marks the ad as shown in an overlay (or no longer). */
    void setOverlayActive(boolean active);

    /** Whether the view has a page loaded (OverlayLauncher2 then shows the ad in a new view). */
    boolean hasWebViewContent();
}
