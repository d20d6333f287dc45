/*
 * Async step that ignores its input, creates a web view host with the factory's context, listener,
 * bridge, dependencies and client config, and loads the stored HTML. It returns an AdLoader3
 * holding the host; an OmidReadyListener given that same object is attached before loading begins.
 * Any failure propagates unchecked.
 */
package app.ads.internal;

import ads.signals.SignalsModule;

public final class WebViewLoader2 implements AsyncFunction {
    public final String html;
    public final WebViewFactory factory;

    public WebViewLoader2(WebViewFactory webviewfactory, String s) {
        factory = webviewfactory;
        html = s;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        try {
            WebViewFactory webviewfactory = factory;
            String s = html;
            // Throws NullPointerException when no factory is set.
            if(webviewfactory == null)
                throw null;
            AdViewFactory sharedfactory = SignalsModule.instance.threadPool;
            WebViewHost webviewhost = WebViewFactory.create(webviewfactory.context, OmidSession.empty(), "native-omid", false, false, webviewfactory.listener, null, webviewfactory.bridge, null, webviewfactory.dependencies, webviewfactory.clientConfig, null, false, null, null);
            AdLoader3 result = new AdLoader3<>(webviewhost);
            // Registers the ready listener before loadData, so it is in place before the page
            // starts loading.
            webviewhost.getClient().setReadyListener(new OmidReadyListener(result));
            // The HTML string is loaded as text/html in UTF-8.
            webviewhost.loadData(s, "text/html", "UTF-8");
            return result;
        } catch(Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any exception from creating the view without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so checked exceptions pass through without a
        // wrapper.
        throw (T) throwable;
    }
}
