/*
 * Wraps a mediation adapter service so that callers see one checked error type. Each method
 * forwards to the delegate and rethrows any Throwable from it, whether an unchecked exception or
 * an error, as an AdException with the original as its cause. getView also unwraps the returned
 * object wrapper into an Android View.
 */
package app.ads.internal;

import android.os.Parcelable;
import android.view.View;

import app.tasks.parcel.ObjectWrapper2;

/** A loaded mediation adapter (IMediationAdapter); a failed remote call comes out as an AdException. */
public final class AdapterWrapper {
    public final MediationAdapterService delegate;

    public AdapterWrapper(MediationAdapterService delegate) {
        this.delegate = delegate;
    }

    public final View getView() throws AdException {
        try {
            // The delegate returns a wrapped object; unwrapping and casting it to View happen
            // inside the try, so a failed cast also becomes an AdException.
            return (View) ObjectWrapper2.unwrap(delegate.getView());
        } catch (Throwable e) {
            throw new AdException(e);
        }
    }

    /**
     * Forwards the flag to the delegate's setImmersiveMode.
     */
    public final void setConsent(boolean immersiveMode) throws AdException {
        try {
            delegate.setImmersiveMode(immersiveMode);
        } catch (Throwable e) {
            throw new AdException(e);
        }
    }

    public final Parcelable getSdkVersion() throws AdException {
        try {
            return delegate.getSdkVersionInfo();
        } catch (Throwable e) {
            throw new AdException(e);
        }
    }

    public final Parcelable getAdapterVersion() throws AdException {
        try {
            return delegate.getVersionInfo();
        } catch (Throwable e) {
            throw new AdException(e);
        }
    }
}
