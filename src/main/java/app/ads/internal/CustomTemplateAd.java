package app.ads.internal;

import android.os.IInterface;

/** Binder interface of a native custom template ad (INativeCustomTemplateAd), as click listeners receive it. */
public interface CustomTemplateAd extends IInterface {
}
