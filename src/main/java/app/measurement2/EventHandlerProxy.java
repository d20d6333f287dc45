/*
 * Client-side binder proxy that marshals calls to a remote event handler into Parcels. logEvent
 * writes the name, params, extras bundle and timestamp in that order and sends transaction 1
 * without reading a reply. getId sends transaction 2 and reads an int back. The remote side must
 * read fields in this same order.
 */
package app.measurement2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.tasks.parcel.ParcelUtils;

public final class EventHandlerProxy extends RemoteProxy implements MeasurementService {

	public EventHandlerProxy(final IBinder binder) {
		super(binder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
	}

	@Override
	public final void logEvent(final String name, final String params, final Bundle extras, final long when) throws RemoteException {
		final Parcel obtain = newRequestParcel();
		obtain.writeString(name);
		obtain.writeString(params);
		ParcelUtils.writeParcelable(obtain, extras);
		obtain.writeLong(when);
		transactVoid(1, obtain);
	}

	@Override
	public final int getId() throws RemoteException {
		final Parcel transactForReply = transactForReply(2, newRequestParcel());
		final int int1 = transactForReply.readInt();
		// The reply parcel is recycled as soon as its int has been read.
		transactForReply.recycle();
		return int1;
	}

}
