package app.ads.internal;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Callback for window visibility changes
 */
@ParametersAreNonnullByDefault
public interface WindowListener {
    /**
     * Callback for when window visibility changes.
     *
     * @param visibility The changed visibility.
     */
    void onWindowVisibilityChanged(int visibility);
}
