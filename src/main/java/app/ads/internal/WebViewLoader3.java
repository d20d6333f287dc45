package app.ads.internal;

import ads.signals.SignalFactory;
import ads.signals.SignalsModule;
import android.content.Context;

/** Transformer that creates a web view, loads the url into it and returns a future holding it. */
public final class WebViewLoader3 implements Transformer {
    public final Context context;
    public final ViewHost settings;
    public final AppSettings client;
    public final SignalFactory bridge;
    public final String url;

    public WebViewLoader3(
            Context context,
            ViewHost settings,
            AppSettings client,
            SignalFactory bridge,
            String url) {
        this.context = context;
        this.settings = settings;
        this.client = client;
        this.bridge = bridge;
        this.url = url;
    }

    /**
        @param input ignored
        @return a future holding the new web view, which loads the url
    */
    @Override
    public final ListenableFuture load(Object input) throws WrappedException2 {
        WebViewFactory webViewFactory = SignalsModule.webViewFactory;
        WebViewHost view =
                WebViewFactory.createWebView(
                        context,
                        RetryState2.empty(),
                        "",
                        false,
                        false,
                        settings,
                        null,
                        client,
                        null,
                        bridge,
                        new AdListener4(),
                        null,
                        false,
                        null,
                        null);
        ValueFuture future = new ValueFuture<>(view);
        view.getClient().setListener(new LoadListener(future));
        view.loadUrl(url);
        return future;
    }
}
