/*
 * Builds a new web-based ad view on each get call. It creates a WebViewImpl around a context
 * wrapper and a fresh AdWebViewClient2, then wraps it in an OverlayAdView. A ChromeClient and an
 * ActivityMonitor are attached to that overlay. Because the client must exist before the overlay
 * does, its links back to the overlay and monitor are filled in only after construction. The
 * stored constructor values pass through unchanged; parentView is always null.
 */
package app.ads.internal;

import ads.signals.ResultCallback;
import ads.signals.SignalFactory;
import android.content.Context;

public final class WebViewProvider implements ValueProvider {
	public final Context context;
	public final ResultCallback callback;
	public final SignalFactory factory;
	public final AdListener4 what;
	public final TaskProvider configState;
	public final boolean debugEnabled;
	public final boolean javaScriptEnabled;
	public final String url;
	public final TouchEventTracker webViewSettings;
	public final SignalResult cookieStore;
	public final OmidSession clientConfig;
	public final VersionInfo2 bridgeHost;
	public final AdRequest2 adRequest;
	public final EventBatch parentView;
	public final boolean sessionFlag;
	public final Options options;

	public WebViewProvider(
		final Context context,
		final OmidSession clientConfig,
		final String url,
		final boolean javaScriptEnabled,
		final boolean sessionFlag,
		final SignalResult cookieStore,
		final TouchEventTracker webViewSettings,
		final VersionInfo2 bridgeHost,
		final ResultCallback callback,
		final SignalFactory factory,
		final AdListener4 what,
		final TaskProvider configState,
		final boolean debugEnabled,
		final AdRequest2 adRequest,
		final Options options
	) {
		this.context = context;
		this.clientConfig = clientConfig;
		this.url = url;
		this.javaScriptEnabled = javaScriptEnabled;
		this.sessionFlag = sessionFlag;
		this.cookieStore = cookieStore;
		this.webViewSettings = webViewSettings;
		this.bridgeHost = bridgeHost;
		// Not a constructor argument; always null, so WebViewImpl receives no parent view.
		this.parentView = null;
		this.callback = callback;
		this.factory = factory;
		this.what = what;
		this.configState = configState;
		this.debugEnabled = debugEnabled;
		this.adRequest = adRequest;
		this.options = options;
	}

	@Override
	public final Object get() {
		// Created empty so WebViewImpl can take it now; its fields are assigned below once the
		// overlay and monitor exist.
		final AdWebViewClient2 adWebViewClient = new AdWebViewClient2();
		final WebViewImpl webViewImpl = new WebViewImpl(
			new ActivityContextWrapper2(
				this.context
			),
			adWebViewClient,
			this.clientConfig,
			this.url,
			this.javaScriptEnabled,
			this.cookieStore,
			this.webViewSettings,
			this.bridgeHost,
			this.parentView,
			this.callback,
			this.factory,
			this.what,
			this.configState,
			this.debugEnabled,
			this.adRequest,
			this.options
		);

		final OverlayAdView overlayAdView = new OverlayAdView(webViewImpl);
		// The chrome client is given the overlay rather than the inner WebViewImpl.
		webViewImpl.setWebChromeClient(new ChromeClient(overlayAdView));
		
		// The monitor receives both the overlay's host context and a state object built from the
		// overlay's own context.
		final ActivityMonitor activityMonitor = new ActivityMonitor(
			overlayAdView,
			overlayAdView.getHostContext(),
			new AdWebViewState(
				overlayAdView.getContext()
			)
		);
		adWebViewClient.webView = overlayAdView;
		// The session flag passed to the constructor decides whether MRAID is enabled on the
		// client.
		adWebViewClient.mraidEnabled = this.sessionFlag;
		adWebViewClient.mraidBridge = activityMonitor;
		// Each new client starts with no viewport controller.
		adWebViewClient.viewportController = null;
		adWebViewClient.messageHandlers.listener = overlayAdView;
		
		// The overlay, not the raw WebViewImpl, is what callers receive.
		return overlayAdView;
	}
}
