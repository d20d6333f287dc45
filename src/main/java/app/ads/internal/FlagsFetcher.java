package app.ads.internal;

import org.json.JSONObject;

/**
 * Fetches new ads flags for FlagsUpdater: fetch(the current flags) gives the flags JSON that
 * JsonUpdateFunction writes to the state's file.
 */
public abstract class FlagsFetcher {
    /** The FlagsState this fetcher's updates run on. */
    public Object state;

    public abstract ListenableFuture<JSONObject> fetch(JSONObject flags);
}
