package app.ads.internal;

import android.os.Bundle;

/** An ad format's loader over its request component: handle loads one ad for the request settings and extras. */
public abstract class BaseLoader<T> {
    public abstract ListenableFuture<T> handle(AdSession2 session, Bundle extras);
}
