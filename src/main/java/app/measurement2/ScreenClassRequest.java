package app.measurement2;

import android.os.RemoteException;

public final class ScreenClassRequest extends Logger2.ServiceCall {
	public final Logger2 owner;
	public final ResultWaiter callback;

	public ScreenClassRequest(final Logger2 client, final ResultWaiter callback) {
		// ServiceCall is an inner class of Logger2, so the client is the enclosing instance
		client.super(true);
		owner = client;
		this.callback = callback;
	}

	@Override
	public final void execute() throws RemoteException {
		owner.service.getCurrentScreenClass(callback);
	}

	@Override
	public final void onFailure() {
		callback.onResult(null);
	}

	
}
