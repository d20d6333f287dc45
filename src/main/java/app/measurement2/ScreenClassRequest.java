package app.measurement2;

import android.os.RemoteException;

public final class ScreenClassRequest extends ServiceLauncher.Task {
	public final ServiceLauncher owner;
	public final ResultWaiter callback;

	public ScreenClassRequest(final ServiceLauncher client, final ResultWaiter callback) {
		// ServiceCall is an inner class of ServiceLauncher, so the client is the enclosing instance
		client.super(true);
		owner = client;
		this.callback = callback;
	}

	@Override
	public final void runOnService() throws RemoteException {
		owner.service.getCurrentScreenClass(callback);
	}

	@Override
	public final void onFailure() {
		callback.onResult(null);
	}

	
}
