package app.ads.internal;

import android.os.Parcel;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;
import app.tasks.parcel.BinderStub;

/**
 * Stub base of a custom-rendered ad served by this process (ICustomRenderedAd), answering the codes
 * CustomRenderedAdProxy sends: 1 getToken (base URL), 2 getSessionId (content), 3 registerCallback
 * (the rendered view), 4 disconnect (click), 5 start (impression).
 */
public abstract class CustomRenderedAdStub extends BinderStub implements IRemoteService {
    public CustomRenderedAdStub() {
        super("com.google.android.gms.ads.internal.customrenderedad.client.ICustomRenderedAd");
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                String token = getToken();
                reply.writeNoException();
                reply.writeString(token);
                return true;
            case 2:
                String sessionId = getSessionId();
                reply.writeNoException();
                reply.writeString(sessionId);
                return true;
            case 3:
                registerCallback(ObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder()));
                break;
            case 4:
                disconnect();
                break;
            case 5:
                start();
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
