/*
 * Extends LegacyHelper so that reset notifies the StatusListener through onComplete, but only when
 * the config has a handle. A RemoteException is logged with code #007 and is not rethrown.
 */
package app.ads.internal;

import android.os.RemoteException;

import app.sdk.ads.core.client.legacy.LegacyHelper;
import app.ads.util.Preconditions;

public final class RemoteCallTask2 extends LegacyHelper
{
    public final RemoteConfig config;
    public final StatusListener remote;

    // Calls the remote service only when the config has a handle.
    @Override
    public final void reset()
    {
        // The handle is read at each reset, so a handle set after construction still enables the
        // call.
        if(config.handle != null) {
            try {
                remote.onComplete();
            } catch (RemoteException e) {
                Preconditions.logError("#007 Could not call remote method.", e);
            }
        }
    }
    public RemoteCallTask2(RemoteConfig config, StatusListener remote)
    {
        super();
        this.config = config;
        this.remote = remote;
    }
}
