/*
 * Keeps the current selector parameters in an atomic reference and offers static helpers for
 * comparing optional ints and testing support bits.
 */
package app.ads.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class MediaStateHolder extends MediaState {
    public final AtomicReference<SelectorParameters> stateRef = new AtomicReference<>(new SelectorParameters());

    // -1 marks an unset value and orders before any set value.
    public static int compareWithSentinel(int first, int second) {
        // For example (-1, 5) gives -1, (3, -1) gives 1 and (7, 4) gives 3.
        return first == -1 ? (second == -1 ? 0 : -1) : (second == -1 ? 1 : first - second);
    }

    public static boolean isFullySupported(int state, boolean allowPartial) {
        // Only the low two bits matter: 7 becomes 3 and passes, 6 becomes 2 and passes only with
        // allowPartial.
        state &= 3;
        if (state == 3) return true;
        return allowPartial && state == 2;
    }
}
