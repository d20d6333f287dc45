/*
 * Receives mediation adapter calls over Binder. dispatchTransaction maps each transaction code to
 * one method, reads that method's arguments from the request parcel, calls it, and writes the
 * reply parcel. Listener binders are converted by asAdapterListener, while rewarded-video and
 * initialization callbacks go through their own stubs' asInterface. Subclasses supply the actual
 * ad behaviour, because the interface methods are not implemented in this class.
 */
package app.ads.internal;

import app.tasks.parcel.BinderStub;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import app.platform.core.tasks.parcel.ObjectWrapper;
import app.tasks.parcel.ParcelUtils;

public abstract class MediationAdapterStub extends BinderStub implements MediationAdapterService {
    public MediationAdapterStub() {
        // This descriptor names the interface this stub answers for. The caller's side has to use
        // the same string.
        super("com.google.android.gms.ads.internal.mediation.client.IMediationAdapter");
    }

    // Reuses the local listener when the binder lives in this process, otherwise wraps it in a proxy.
    private static AdapterListener asAdapterListener(IBinder binder) {
        // A null binder in the parcel becomes a null listener, so the load method receives null.
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
        if (localInterface instanceof AdapterListener) {
            return (AdapterListener) localInterface;
        }
        return new AdapterListenerProxy(binder);
    }

    /**
     * Java evaluates arguments left to right, so each case reads the parcel in the same order as
     * the method's parameters. Reordering the arguments, or inserting a read, would change the
     * wire format and misread every later field. If the called method throws, writeNoException is
     * never reached and the exception leaves this method.
     */
    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (i) {
            case 1:
                // Wire order: context wrapper binder, AdListener2 parcelable, request parcelable,
                // one string, listener binder.
                loadBannerAd(ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()), (AdListener2) ParcelUtils.readParcelable(parcel, AdListener2.CREATOR), (AdRequestParcel2) ParcelUtils.readParcelable(parcel, AdRequestParcel2.CREATOR), parcel.readString(), asAdapterListener(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            case 2:
                // The result is written after the no-exception marker, so the caller reads the
                // status first and then the wrapper.
                IInterface view = getView();
                parcel2.writeNoException();
                ParcelUtils.writeWrapper(parcel2, view);
                return true;
            case 3:
                loadInterstitialAd(ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()), (AdRequestParcel2) ParcelUtils.readParcelable(parcel, AdRequestParcel2.CREATOR), parcel.readString(), asAdapterListener(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            case 4:
                showInterstitial();
                parcel2.writeNoException();
                return true;
            case 5:
                destroy();
                parcel2.writeNoException();
                return true;
            case 6:
                // Same as code 1, but with a second string read before the listener binder.
                loadBannerAdWithExtras(ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()), (AdListener2) ParcelUtils.readParcelable(parcel, AdListener2.CREATOR), (AdRequestParcel2) ParcelUtils.readParcelable(parcel, AdRequestParcel2.CREATOR), parcel.readString(), parcel.readString(), asAdapterListener(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            case 7:
                // Same as code 3, but with a second string read before the listener binder.
                loadInterstitialAdWithExtras(ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()), (AdRequestParcel2) ParcelUtils.readParcelable(parcel, AdRequestParcel2.CREATOR), parcel.readString(), parcel.readString(), asAdapterListener(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            case 8:
                pause();
                parcel2.writeNoException();
                return true;
            case 9:
                resume();
                parcel2.writeNoException();
                return true;
            case 10:
                // The listener here is converted with RewardedVideoAdListenerStub rather than
                // asAdapterListener. A second string follows it.
                initializeRewardedVideo(ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()), (AdRequestParcel2) ParcelUtils.readParcelable(parcel, AdRequestParcel2.CREATOR), parcel.readString(), RewardedVideoAdListenerStub.asInterface(parcel.readStrongBinder()), parcel.readString());
                parcel2.writeNoException();
                return true;
            case 11:
                loadRewardedVideo((AdRequestParcel2) ParcelUtils.readParcelable(parcel, AdRequestParcel2.CREATOR), parcel.readString());
                parcel2.writeNoException();
                return true;
            case 12:
                showVideo();
                parcel2.writeNoException();
                return true;
            case 13:
                // The boolean goes into the reply only after writeNoException.
                boolean isInitialized = isInitialized();
                parcel2.writeNoException();
                ParcelUtils.writeBoolean(parcel2, isInitialized);
                return true;
            case 14:
                // Native loads add a ParcelableConfig and a string list after the listener binder.
                loadNativeAd(ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()), (AdRequestParcel2) ParcelUtils.readParcelable(parcel, AdRequestParcel2.CREATOR), parcel.readString(), parcel.readString(), asAdapterListener(parcel.readStrongBinder()), (ParcelableConfig) ParcelUtils.readParcelable(parcel, ParcelableConfig.CREATOR), parcel.createStringArrayList());
                parcel2.writeNoException();
                return true;
            case 15:
                IInterface nativeAdMapper = getNativeAdMapper();
                parcel2.writeNoException();
                ParcelUtils.writeWrapper(parcel2, nativeAdMapper);
                return true;
            case 16:
                IInterface nativeContentAdMapper = getNativeContentAdMapper();
                parcel2.writeNoException();
                ParcelUtils.writeWrapper(parcel2, nativeContentAdMapper);
                return true;
            case 17:
                // Codes 17 to 19 return parcelables through writeParcelable, after the
                // no-exception marker.
                Parcelable bannerAdapterInfo = getBannerAdapterInfo();
                parcel2.writeNoException();
                ParcelUtils.writeParcelable(parcel2, bannerAdapterInfo);
                return true;
            case 18:
                Parcelable interstitialAdapterInfo = getInterstitialAdapterInfo();
                parcel2.writeNoException();
                ParcelUtils.writeParcelable(parcel2, interstitialAdapterInfo);
                return true;
            case 19:
                Parcelable adapterExtras = getAdapterExtras();
                parcel2.writeNoException();
                ParcelUtils.writeParcelable(parcel2, adapterExtras);
                return true;
            case 20:
                // Same reads as code 11, plus a second string.
                loadRewardedVideoWithExtras((AdRequestParcel2) ParcelUtils.readParcelable(parcel, AdRequestParcel2.CREATOR), parcel.readString(), parcel.readString());
                parcel2.writeNoException();
                return true;
            case 21:
                setContext(ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            case 22:
                boolean adReady = isAdReady();
                parcel2.writeNoException();
                ParcelUtils.writeBoolean(parcel2, adReady);
                return true;
            case 23:
                // Reads context, the rewarded listener and a list of strings, with no request
                // parcel.
                initializeRewardedVideoForAdUnits(ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()), RewardedVideoAdListenerStub.asInterface(parcel.readStrongBinder()), parcel.createStringArrayList());
                parcel2.writeNoException();
                return true;
            case 24:
                IInterface customTemplateMapper = getCustomTemplateMapper();
                parcel2.writeNoException();
                ParcelUtils.writeWrapper(parcel2, customTemplateMapper);
                return true;
            case 25:
                // The flag is read with ParcelUtils.readBoolean, which pairs with the writeBoolean
                // used for replies.
                setImmersiveMode(ParcelUtils.readBoolean(parcel));
                parcel2.writeNoException();
                return true;
            case 26:
                IInterface videoController = getVideoController();
                parcel2.writeNoException();
                ParcelUtils.writeWrapper(parcel2, videoController);
                return true;
            case 27:
                IInterface unifiedNativeMapper = getUnifiedNativeMapper();
                parcel2.writeNoException();
                ParcelUtils.writeWrapper(parcel2, unifiedNativeMapper);
                return true;
            case 28:
                // Reads context, request, one string and the listener binder, in the same layout
                // as code 3.
                loadRewardedAd(ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()), (AdRequestParcel2) ParcelUtils.readParcelable(parcel, AdRequestParcel2.CREATOR), parcel.readString(), asAdapterListener(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            // No case exists for code 29, so that code reaches the default branch.
            case 30:
                showRewardedAd(ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            case 31:
                // Reads context, an init callback stub and a typed list of StringBundleHolder
                // items.
                initializeAdapter(ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()), AdapterInitCallbackStub.asInterface(parcel.readStrongBinder()), parcel.createTypedArrayList(StringBundleHolder.CREATOR));
                parcel2.writeNoException();
                return true;
            case 32:
                // Reads in the same layout as code 28.
                loadRewardedInterstitialAd(ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()), (AdRequestParcel2) ParcelUtils.readParcelable(parcel, AdRequestParcel2.CREATOR), parcel.readString(), asAdapterListener(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            case 33:
                Parcelable versionInfo = getVersionInfo();
                parcel2.writeNoException();
                ParcelUtils.writeParcelable(parcel2, versionInfo);
                return true;
            case 34:
                Parcelable sdkVersionInfo = getSdkVersionInfo();
                parcel2.writeNoException();
                ParcelUtils.writeParcelable(parcel2, sdkVersionInfo);
                return true;
            default:
                // Any code without a case, including 29 and anything above 34, returns false and
                // writes nothing to the reply.
                return false;
        }
    }
}
