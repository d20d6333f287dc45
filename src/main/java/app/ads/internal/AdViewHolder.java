/*
 * Keeps an ad view's settings (sizes, unit id and listeners) and forwards each one to the remote
 * AdManagerService when adProxy is set. Values are stored in local fields first, so they survive
 * even when there is no proxy or the remote call fails. Every remote call catches RemoteException,
 * logs it with the "#007" message and falls back to null or to the local value.
 */
package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;
import android.view.ViewGroup;

import java.util.concurrent.atomic.AtomicBoolean;

import app.ads.common.AdCallbackBase;
import app.ads.sdk.core.api.AdConfig;
import app.sdk.platform.services.ads.AdInfoHolder;
import app.ads.sdk.core.api.AdSizeValue;
import app.ads.sdk.core.api.AdStatusHolder;
import app.ads.sdk.core.api.NativeAdHolder;
import lib.vendor.platform.services.internal.ads.AdapterCreator;
import app.ads.listener.PayloadCallback;
import app.ads.listener.StringPairCallback;
import app.ads.util.Preconditions;

public final class AdViewHolder {
    public AdSizeValue currentAdSize;
    public ActionListener appEventHolder;
    public String adUnitId;
    public AdInfoHolder[] adSizes;
    public ViewGroup container;
    public AdManagerService adProxy;
    public AdCallbackBase adListenerHolder;
    public StringPairCallback appEventListener;
    public int containerWidth;
    public PayloadCallback adListener;
    public final AdapterCreator adSizeHolder = new AdapterCreator();
    public final NativeAdHolder nativeHolder = new NativeAdHolder();
    public final SafeAdCallback callbackHolder = new SafeAdCallback(this);
    public boolean destroyed;
    public AdConfig adSize;

    public AdViewHolder(ViewGroup viewGroup, int i) {
        this.container = viewGroup;
        this.adProxy = null;
        new AtomicBoolean(false);
        this.containerWidth = i;
    }

    /**
     * If any requested size equals FLUID, the fluid form is returned and i is ignored. Otherwise a
     * listener is built for all the sizes, with flag11 true only when i is 1; for example, i of 2
     * gives false.
     */
    public static AdListener2 createAdListener(Context context, AdInfoHolder[] adSizes, int i) {
        AdInfoHolder[] adSizeSpecArr = adSizes;
        for (AdInfoHolder equals : adSizeSpecArr) {
            if (equals.equals(AdInfoHolder.FLUID)) {
                return AdListener2.forFluid();
            }
        }
        AdListener2 parcel = new AdListener2(context, adSizes);
        parcel.flag11 = i == 1;
        return parcel;
    }

    /**
     * Prefers the size the remote side reports (its width, height and format). Without a proxy or
     * a result, it falls back to the first locally set size, and to null if no sizes were set. A
     * non-null adSizes must hold at least one entry.
     */
    public final AdInfoHolder getAdSize() {
        try {
            if (this.adProxy != null) {
                AdListener2 agency = this.adProxy.getVideoListener();
                if (agency != null) {
                    return new AdInfoHolder(agency.width, agency.height, agency.format);
                }
            }
        } catch (RemoteException e) {
            Preconditions.logError("#007 Could not call remote method.", e);
        }
        if (this.adSizes != null) {
            return this.adSizes[0];
        }
        return null;
    }

    /**
     * Returns null when there is no proxy, when the remote call throws, or when it returns null.
     */
    public final AdStatusHolder getAppEventListener() {
        AdManagerInfoService moduleDetails;
        if (this.adProxy != null) {
            try {
                moduleDetails = this.adProxy.getAdStatus();
            } catch (RemoteException e) {
                Preconditions.logError("#007 Could not call remote method.", e);
                moduleDetails = null;
            }
            if (moduleDetails != null) {
                return new AdStatusHolder(moduleDetails);
            }
        }
        return null;
    }

    /**
     * The delegate is swapped under the SafeAdCallback lock so that callbacks running on other
     * threads see either the old listener or the new one.
     */
    public final void setAdListener(AdCallbackBase adListenerHolder) {
        this.adListenerHolder = adListenerHolder;
        SafeAdCallback callbackHolder = this.callbackHolder;
        synchronized (callbackHolder.lock) {
            callbackHolder.delegate = adListenerHolder;
        }
    }

    /**
     * The sizes are stored before the remote call so that getAdSize can fall back to them.
     * requestLayout runs even when the remote call failed, so the container is remeasured either
     * way.
     */
    public final void setAdSizes(AdInfoHolder... adSizes) {
        this.adSizes = adSizes;
        try {
            if (this.adProxy != null) {
                this.adProxy.setVideoListener(createAdListener(this.container.getContext(), this.adSizes, this.containerWidth));
            }
        } catch (RemoteException e) {
            Preconditions.logError("#007 Could not call remote method.", e);
        }
        this.container.requestLayout();
    }

    /**
     * Only a non-null value counts as set: a call with null leaves the field null, and a later
     * call is then accepted.
     */
    public final void setAdUnitId(String str) {
        if (this.adUnitId != null) {
            throw new IllegalStateException("The ad unit ID can only be set once on AdView.");
        }
        this.adUnitId = str;
    }

    public final VideoController getVideoController() {
        if (this.adProxy == null) {
            return null;
        }
        try {
            return this.adProxy.getVideoController();
        } catch (RemoteException e) {
            Preconditions.logError("#007 Could not call remote method.", e);
            return null;
        }
    }

    public final void setAppEventListener(StringPairCallback onNewInterstitialImpl) {
        try {
            this.appEventListener = onNewInterstitialImpl;
            if (this.adProxy != null) {
                AdManagerService adManager = this.adProxy;
                // A null listener is passed on as null, which clears the remote listener.
                AppEventListenerStub listenerStub = onNewInterstitialImpl != null ? new AppEventListenerStub(onNewInterstitialImpl) : null;
                adManager.setCurrentAd((MetadataCallback) listenerStub);
            }
        } catch (RemoteException e) {
            Preconditions.logError("#007 Could not call remote method.", e);
        }
    }

    public final String getMediationAdapterClassName() {
        try {
            if (this.adProxy != null) {
                return this.adProxy.getMediationAdapterClassName();
            }
            return null;
        } catch (RemoteException e) {
            Preconditions.logError("#007 Could not call remote method.", e);
            return null;
        }
    }

    /**
     * Caches the remote unit id into the field the first time it is read. Once that happens,
     * setAdUnitId throws even though no id was set locally.
     */
    public final String getAdUnitId() {
        if (this.adUnitId == null && this.adProxy != null) {
            try {
                this.adUnitId = this.adProxy.getAdUnitId();
            } catch (RemoteException e) {
                Preconditions.logError("#007 Could not call remote method.", e);
            }
        }
        return this.adUnitId;
    }

    public final void setAdEventListener(ActionListener onAdStartedImpl) {
        try {
            this.appEventHolder = onAdStartedImpl;
            if (this.adProxy != null) {
                AdManagerService adManager = this.adProxy;
                // As in setAppEventListener, null is sent to the remote side unwrapped.
                ClickListenerStub listenerStub = onAdStartedImpl != null ? new ClickListenerStub(onAdStartedImpl) : null;
                adManager.setAdEventListener(listenerStub);
            }
        } catch (RemoteException e) {
            Preconditions.logError("#007 Could not call remote method.", e);
        }
    }
}
