/*
 * Service task that wraps an activity in an object wrapper and passes it, together with a result
 * waiter, to the outer launcher's service as a save-instance-state call.
 */
package app.measurement2;

import android.app.Activity;
import android.os.RemoteException;
import app.tasks.parcel.ObjectWrapper2;

/**
 * A {@link ServiceLauncher.Task} that submits Activity#onSaveInstanceState
 * events to the {@link ActivityStateService}.
 */
public final class SaveInstanceStateTask extends ServiceLauncher.Task {

	public final ServiceLauncher.BinderWrapper outerBinder;
	public final Activity activity;
	public final ResultWaiter callback;

	public SaveInstanceStateTask(final ServiceLauncher.BinderWrapper outerService, final Activity activity,
	                                           final ResultWaiter callback) {
		// The task is created on the launcher held by the binder wrapper, because Task is an inner
		// class of ServiceLauncher.
		outerService.outerService.super(true);
		this.outerBinder = outerService;
		this.activity = activity;
		this.callback = callback;
	}

	@Override
	public final void runOnService() throws RemoteException {
		ActivityStateService activityStateService = outerBinder.outerService.service;
		Activity activity = this.activity;
		ObjectWrapper2<Activity> objectWrapper = new ObjectWrapper2<>(activity);
		activityStateService.onActivitySaveInstanceState(objectWrapper, callback, elapsedTime);
	}
}
