/*
 * Merges several TimeBudget objects into one. getRemainingMillis reports the smallest value among
 * the members, skipping those that report Long.MIN_VALUE. isExpired calls isExpired on the members
 * that hold that smallest value, round after round, until a round reports none expired.
 */
package app.ads.internal;

public final class CompositeSampleStream implements TimeBudget {
    public final TimeBudget[] timeBudgets;

    public CompositeSampleStream(TimeBudget[] timeBudgetArr) {
        this.timeBudgets = timeBudgetArr;
    }

    @Override
    public final boolean isExpired(long j) {
        boolean anyExpired = false;
        // Each round calls only the members whose value equals the current minimum. If any returns
        // true, the minimum is recomputed and another round runs. Example: with values 5, 5 and 9,
        // both members at 5 are called, and if either returns true the loop repeats with the new
        // minimum.
        while (true) {
            long remainingMillis = getRemainingMillis();
            if (remainingMillis == Long.MIN_VALUE) {
                return anyExpired;
            }
            boolean expiredThisRound = false;
            for (TimeBudget timeBudget : this.timeBudgets) {
                if (timeBudget.getRemainingMillis() == remainingMillis) {
                    expiredThisRound |= timeBudget.isExpired(j);
                }
            }
            anyExpired |= expiredThisRound;
            if (!expiredThisRound) {
                return anyExpired;
            }
        }
    }

    @Override
    public final long getRemainingMillis() {
        long min = Long.MAX_VALUE;
        int i = 0;
        while (true) {
            TimeBudget[] timeBudgetArr = this.timeBudgets;
            if (i >= timeBudgetArr.length) {
                // If no member gave a usable value, including when the array is empty, the
                // Long.MIN_VALUE sentinel is passed on instead of Long.MAX_VALUE.
                if (min == Long.MAX_VALUE) {
                    return Long.MIN_VALUE;
                }
                return min;
            }
            long remainingMillis = timeBudgetArr[i].getRemainingMillis();
            if (remainingMillis != Long.MIN_VALUE) {
                min = Math.min(min, remainingMillis);
            }
            i++;
        }
    }
}
