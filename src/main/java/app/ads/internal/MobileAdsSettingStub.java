package app.ads.internal;

import app.tasks.parcel.ParcelUtils;

import app.tasks.parcel.BinderStub;

import android.os.Parcel;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;

import java.util.List;

public abstract class MobileAdsSettingStub extends BinderStub implements MobileAdsService {
    public MobileAdsSettingStub() {
        super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                initialize();
                reply.writeNoException();
                return true;
            case 2:
                setVolume(data.readFloat());
                reply.writeNoException();
                return true;
            case 3:
                setAdNetwork(data.readString());
                reply.writeNoException();
                return true;
            case 4:
                setAppMuted(ParcelUtils.readBoolean(data));
                reply.writeNoException();
                return true;
            case 5:
                // Code 5 reads the wrapped object's binder before the string, while code 6 reads
                // the string first; swapping either order would misread the parcel.
                showAd(ObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder()), data.readString());
                reply.writeNoException();
                return true;
            case 6:
                initializeWithAdapter(data.readString(), ObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 7:
                // The result follows writeNoException; reversing the two would make the caller
                // read the float where it expects the exception header.
                float volume = getVolume();
                reply.writeNoException();
                reply.writeFloat(volume);
                return true;
            case 8:
                boolean muted = isMuted();
                reply.writeNoException();
                ParcelUtils.writeBoolean(reply, muted);
                return true;
            case 9:
                String mediationAdapterClassName = getMediationAdapterClassName();
                reply.writeNoException();
                reply.writeString(mediationAdapterClassName);
                return true;
            case 10:
                setAdUnitId(data.readString());
                reply.writeNoException();
                return true;
            case 11:
                setAdRequestParcel(AdapterCreatorStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 12:
                setVideoOptions(VideoOptionsStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 13:
                List adapterList = getAdapterList();
                reply.writeNoException();
                // writeTypedList flattens each element with its own writeToParcel and writes a
                // null list as length -1.
                reply.writeTypedList(adapterList);
                return true;
            case 14:
                // readParcelable is given the VideoListenerParcelable creator so that it can
                // rebuild the listener object from the parcel.
                setVideoListener(ParcelUtils.readParcelable(data, VideoListenerParcelable.CREATOR));
                reply.writeNoException();
                return true;
            case 15:
                pause();
                reply.writeNoException();
                return true;
            default:
                // Returning false tells the Binder layer that this code was not handled here.
                return false;
        }
    }
}
