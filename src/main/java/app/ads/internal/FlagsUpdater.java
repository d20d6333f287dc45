/*
 * Refreshes stored ad flags when they are stale. run() reads the last update time from shared
 * preferences and compares its age with a configured interval. It then either completes at once or
 * fetches flags and passes the result through JsonUpdateFunction.
 */
package app.ads.internal;

import ads.signals.SignalsModule;
import app.ads.util.Preconditions;
import org.json.JSONObject;

public final class FlagsUpdater implements Runnable{
	

	public final FlagsFetcher context;

	public FlagsUpdater(FlagsFetcher context) {
        this.context = context;
    }

	@Override
	public final void run() {
        ListenableFuture future;
        FlagsState boogyWoogy = (FlagsState)context.state;
        
        // Preferences are opened lazily under the lock, so concurrent runs create them only once.
        synchronized(boogyWoogy.lock) {
            if (boogyWoogy.preferences == null) {
                boogyWoogy.preferences = boogyWoogy.context.getSharedPreferences("google_ads_flags_meta", 0);
            }
        }
        
        long lastUpdate = boogyWoogy.preferences.getLong("js_last_update", 0L);
        // For example, with a last update at 1000 ms, now at 5000 and an interval of 10000, the
        // age of 4000 is below the interval, so nothing is fetched.
        if (SignalsModule.instance.networkState.currentTimeMillis() - lastUpdate < 
        		AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.flagsUpdateInterval).longValue()) {
            future = Preconditions.immediateFuture(null);
        } else {
            JSONObject flags = FlagsState.readFlags(boogyWoogy.context);
            
            future = Futures.transform(
            		boogyWoogy.fetcher.fetch(flags),
            		new JsonUpdateFunction(boogyWoogy), 
            		GassExecutors.directExecutor);
        }

        // Both branches end here, so a failure of either future is logged under persistFlags.
        Preconditions.logFailure(future, "persistFlags");
    }
	
}
