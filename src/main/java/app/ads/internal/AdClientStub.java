/*
 * Unpacks incoming binder transactions and routes each one, by transaction code 1 through 15, to
 * an abstract handler that subclasses implement. For each code it reads the arguments from the
 * data parcel in a fixed order and calls the handler. It then writes a success header and the
 * returned interface into the reply. Any other code returns false, and nothing is written to the
 * reply. The dispatcher itself keeps no state between calls.
 */
package app.ads.internal;

import app.tasks.parcel.ParcelUtils;

import app.tasks.parcel.BinderStub;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper.ObjectWrapperStub;

public abstract class AdClientStub extends BinderStub implements ServiceConnector
{
	public AdClientStub()
	{
		super("com.google.android.gms.ads.internal.client.IClientApi");
	}
	
	/**
	 * Parcel reads are positional, so the reads in each case must follow the order in which the
	 * caller wrote its arguments. Reordering one read shifts every value after it.
	 */
	@Override
	public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException
	{
		IInterface binder;
		switch(code)
		{
			// Codes 1, 2 and 13 share one layout: wrapped object, AdListener2 parcelable, string,
			// adapter creator binder, int. Java evaluates arguments left to right, which is what
			// makes the reads happen in that order.
			case 1:
				binder = this.connectWithOptions(
								ObjectWrapperStub.asInterface(data.readStrongBinder()), 
							    ParcelUtils.readParcelable(data, AdListener2.CREATOR), 
							    data.readString(), 
							    AdapterCreatorStub.asInterface(data.readStrongBinder()), 
							    data.readInt());
				break;
				
			case 2:
				binder = this.reconnectSession(
								ObjectWrapperStub.asInterface(data.readStrongBinder()), 
							    ParcelUtils.readParcelable(data, AdListener2.CREATOR), 
							    data.readString(), 
							    AdapterCreatorStub.asInterface(data.readStrongBinder()), 
							    data.readInt());
				break;
				
			case 3:
				binder = this.resolveName(
						        ObjectWrapperStub.asInterface(data.readStrongBinder()), 
						        data.readString(), 
						        AdapterCreatorStub.asInterface(data.readStrongBinder()), 
						        data.readInt());
				break;
				
			// Codes 4, 7 and 8 each carry a single wrapped object and nothing else.
			case 4:
				binder = this.createChannel(ObjectWrapperStub.asInterface(data.readStrongBinder()));
				break;
				
			case 5:
				binder = this.bindCallbacks(
						        ObjectWrapperStub.asInterface(data.readStrongBinder()), 
						        ObjectWrapperStub.asInterface(data.readStrongBinder()));
				break;
				
			case 6:
				binder = this.sendEvent(
								ObjectWrapperStub.asInterface(data.readStrongBinder()), 
							    AdapterCreatorStub.asInterface(data.readStrongBinder()), 
							    data.readInt());
				break;
				
			case 7:
				binder = this.getVersion(ObjectWrapperStub.asInterface(data.readStrongBinder()));
				break;
				
			case 8:
				binder = this.getStatus(ObjectWrapperStub.asInterface(data.readStrongBinder()));
				break;
				
			case 9:
				binder = this.queryState(ObjectWrapperStub.asInterface(data.readStrongBinder()), data.readInt());
				break;
				
			// This is the same layout as code 1 without the adapter creator binder, so the string
			// is followed directly by the int.
			case 10:
				binder = this.connectSession(
								ObjectWrapperStub.asInterface(data.readStrongBinder()), 
								ParcelUtils.readParcelable(data, AdListener2.CREATOR), 
								data.readString(), 
								data.readInt());
				break;
				
			case 11:
				binder = this.bindAll(
								ObjectWrapperStub.asInterface(data.readStrongBinder()),
								ObjectWrapperStub.asInterface(data.readStrongBinder()), 
								ObjectWrapperStub.asInterface(data.readStrongBinder()));
				break;
				
			// This shares its layout with code 3: wrapped object, string, adapter creator binder,
			// int.
			case 12:
				binder = this.requestAccess(
								ObjectWrapperStub.asInterface(data.readStrongBinder()), 
								data.readString(), 
								AdapterCreatorStub.asInterface(data.readStrongBinder()), 
								data.readInt());
				break;
				
			case 13:
				binder = this.attachSession(
									ObjectWrapperStub.asInterface(data.readStrongBinder()), 
									ParcelUtils.readParcelable(data, AdListener2.CREATOR), 
									data.readString(), 
									AdapterCreatorStub.asInterface(data.readStrongBinder()), 
									data.readInt());
				break;
				
			case 14:
				binder = this.postMessage(
									ObjectWrapperStub.asInterface(data.readStrongBinder()), 
									AdapterCreatorStub.asInterface(data.readStrongBinder()), 
									data.readInt());
				break;
				
			case 15:
				binder = this.dispatchEvent(
									ObjectWrapperStub.asInterface(data.readStrongBinder()), 
									AdapterCreatorStub.asInterface(data.readStrongBinder()), 
									data.readInt());
				break;
				
			// An unknown code leaves the reply untouched and reports the transaction as not
			// handled.
			default:
				return false;
		}
		
		// The no-exception header must come before the payload, because the caller reads it first
		// to learn whether an exception follows instead.
		reply.writeNoException();
		ParcelUtils.writeWrapper(reply, binder);
		return true;
	}
}
