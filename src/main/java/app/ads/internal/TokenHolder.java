/*
 * Reads a MuteThisAdReason's description once, at construction, and exposes it through toString. A
 * RemoteException from that lookup is logged and leaves the token null.
 */
package app.ads.internal;

import android.os.RemoteException;
import app.ads.util.Preconditions;

public final class TokenHolder
{
    public final String token;
    
    public TokenHolder(final MuteThisAdReason serviceStub) {
        String token;
        try {
            token = serviceStub.getDescription();
        }
        catch (RemoteException ex) {
            Preconditions.logError("", ex);
            token = null;
        }
        this.token = token;
    }
    
    @Override
    public final String toString() {
        // Returns null when construction hit a RemoteException.
        return this.token;
    }
}
