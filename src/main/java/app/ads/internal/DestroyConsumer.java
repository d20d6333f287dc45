package app.ads.internal;

import app.ads.internal.cn1;

public final class DestroyConsumer implements cn1 {
    @Override
    public final void do__6(Object obj) {
        WebViewHost host = (WebViewHost) obj;
        host.destroy();
    }

    @Override
    public final void if__4(Throwable th) {
    }
}
