/*
 * Recovers from a failure by building an AndroidIdInfo from the Settings.Secure android_id value,
 * read through the delayed context's ContentResolver.
 */
package app.ads.internal;

import android.content.ContentResolver;
import android.provider.Settings;

/**Transformer that falls back to an {@link AndroidIdInfo} holding only the Android ID. */
public final class AndroidIdFunction implements Transformer {
    public final DelayedContext delayedContext;

    public AndroidIdFunction(DelayedContext delayedContext) {
        this.delayedContext = delayedContext;
    }

    @Override
    public final Object apply(Object obj) {
        String string;
        // The input must be a Throwable; anything else makes this cast throw ClassCastException.
        Throwable th = (Throwable) obj;
        DelayedContext delayedContext = this.delayedContext;
        AppSettings appSettings = AdsGlobals.INSTANCE.settings;
        ContentResolver contentResolver=delayedContext.context.getContentResolver();
        // With no resolver the ID stays null, so the result carries no value at all.
        if(contentResolver==null){
            string=null;
        }else {
            string=Settings.Secure.getString(contentResolver,"android_id");
        }

        return new AndroidIdInfo(null,string);
    }
}
