/*
 * Binder stub that decodes incoming transactions for the IWorkManagerUtil descriptor. Code 1 reads
 * a binder and two strings, calls enqueueUniqueWork and replies with a no-exception marker
 * followed by the boolean. Code 2 reads a binder, calls scheduleWork and replies with only the
 * marker. Any other code returns false.
 */
package ads.internal.settings;

import app.tasks.parcel.BinderStub;

import android.os.Parcel;
import android.os.RemoteException;

import app.tasks.parcel.ParcelUtils;
import app.platform.core.tasks.parcel.ObjectWrapper;

public abstract class WorkManagerUtilStub extends BinderStub implements WorkManagerUtil {
    public WorkManagerUtilStub() {
        super("com.google.android.gms.ads.internal.util.IWorkManagerUtil");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1: {
                // The arguments are read in the order the caller wrote them: the binder first,
                // then the two strings.
                boolean result = this.enqueueUniqueWork(ObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder()),
                        data.readString(),
                        data.readString());
                // The no-exception marker must come before the result, because the reply is read
                // back in the same order.
                reply.writeNoException();
                ParcelUtils.writeBoolean(reply, result);
                return true;
            }
            case 2: {
                this.scheduleWork(ObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }
        }

        return false;
    }
}
