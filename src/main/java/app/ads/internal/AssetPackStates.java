package app.ads.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * The registry of every ads flag built (AdsGlobals.INSTANCE.adsStore): flags, and the string flags
 * whose value comes from a source (pendingFlags).
 */
public final class AssetPackStates {
    public final List<FlagValue> flags = new ArrayList<>();
    public final List<FlagValue> pendingFlags = new ArrayList<>();
}
