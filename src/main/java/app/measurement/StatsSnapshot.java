/*
 * Holds an immutable set of per-name counters and timestamps for one app id. No method changes an
 * instance. Each with-method builds a new snapshot through the full constructor, so every copy
 * passes the same argument checks again.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;


public final class StatsSnapshot {
    public final String name;
    public final String appId;
    public final long count;
    public final long startMillis;
    public final long endMillis;
    public final long lastSeen;
    public final long lastUpdated;
    public final Long sum;
    public final Long max;
    public final Long min;
    public final Boolean flag;

    /**
     * Name and origin must be non-empty, and count, startMillis, endMillis and lastUpdated must be
     * non-negative, or Preconditions throws. lastSeen and the nullable sum, max, min and flag are
     * stored unchecked.
     */
    public StatsSnapshot(String name, String origin, long count, long startMillis, long endMillis, long lastSeen, long lastUpdated, Long sum, Long max, Long min, Boolean flag) {
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotEmpty(origin);
        Preconditions.checkArgument(count >= 0L);
        Preconditions.checkArgument(startMillis >= 0L);
        Preconditions.checkArgument(endMillis >= 0L);
        Preconditions.checkArgument(lastUpdated >= 0L);
        this.name = name;
        this.appId = origin;
        this.count = count;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.lastSeen = lastSeen;
        this.lastUpdated = lastUpdated;
        this.sum = sum;
        this.max = max;
        this.min = min;
        this.flag = flag;
    }

    /**
     * Starts a snapshot with zero count and times, null optional fields, and only lastSeen set.
     */
    public StatsSnapshot(String name, String origin, long lastSeen) {
        this(name, origin, 0L, 0L, 0L, lastSeen, 0L, null, null, null, null);
    }

    public final StatsSnapshot withLastSeen(long lastSeen) {
        return new StatsSnapshot(this.name, this.appId, this.count, this.startMillis, this.endMillis, lastSeen, this.lastUpdated, this.sum, this.max, this.min, this.flag);
    }

    /**
     * Only true or null is kept for the flag: Boolean.FALSE is stored as null, so passing false
     * gives the same snapshot as passing null.
     */
    public final StatsSnapshot withMaxMinAndFlag(Long max, Long min, Boolean f) {
        return new StatsSnapshot(this.name, this.appId, this.count, this.startMillis, this.endMillis, this.lastSeen, this.lastUpdated, this.sum, max, min, f == null || f.booleanValue() ? f : null);
    }

    public final StatsSnapshot withLastUpdatedAndSum(long lastUpdated, long sum) {
        // Replaces lastUpdated and sum, keeping max, min and flag unchanged.
        return new StatsSnapshot(this.name, this.appId, this.count, this.startMillis, this.endMillis, this.lastSeen, lastUpdated, Long.valueOf(sum), this.max, this.min, this.flag);
    }
}
