package app.ads.internal;

import ads.signals.SignalFactory;
import android.content.Context;

/** AsyncFunction that creates a web view, loads the url into it and returns a future holding it. */
public final class WebViewLoader3 implements AsyncFunction {
    public final Context context;
    public final SignalResult settings;
    public final VersionInfo2 client;
    public final SignalFactory bridge;
    public final String url;

    public WebViewLoader3(
            Context context,
            SignalResult settings,
            VersionInfo2 client,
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
    public final ListenableFuture apply(Object input) throws WrappedException2 {
        WebViewHost view =
                WebViewFactory.create(
                        context,
                        OmidSession.empty(),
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
        AdLoader3 future = new AdLoader3<>(view);
        view.getClient().setListener(new LoadCallback(future));
        view.loadUrl(url);
        return future;
    }
}
