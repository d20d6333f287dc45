/*
 * Wraps a remote binder to send interface-tagged parcels and to surface any exception the remote
 * side wrote into the reply. Callers build a request with newRequestParcel and then pass it to
 * transactVoid or transactForReply, both of which recycle the request afterwards.
 */
package app.measurement2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
	public final IBinder remoteBinder;
	public final String descriptor;

	public RemoteProxy(final IBinder remoteBinder, final String descriptor) {
		this.remoteBinder = remoteBinder;
		this.descriptor = descriptor;
	}

	public final void transactVoid(final int requestCode, final Parcel request)
			throws RemoteException {
		final Parcel reply = Parcel.obtain();
		try {
			remoteBinder.transact(requestCode, request, reply, 0);
			reply.readException();
		} finally {
			request.recycle();
			reply.recycle();
		}
	}

	@Override
	public IBinder asBinder() {
		return remoteBinder;
	}

	public final Parcel newRequestParcel() {
		final Parcel request = Parcel.obtain();
		request.writeInterfaceToken(descriptor);
		return request;
	}

	public final Parcel transactForReply(final int requestCode, final Parcel request)
			throws RemoteException {
		Parcel reply = Parcel.obtain();
		try {
			remoteBinder.transact(requestCode, request, reply, 0);
			reply.readException();
		} catch (RuntimeException e) {
			// Recycles the reply when a runtime exception escapes. On success the caller owns the
			// returned reply and must recycle it.
			reply.recycle();
			throw e;
		} finally {
			request.recycle();
		}
		return reply;
	}
}
