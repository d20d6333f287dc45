/*
 * Content observer that counts changes: each notification increments the shared Flag.changeCount,
 * so code holding an earlier count can tell that something has changed.
 */
package app.measurement2;

import android.database.ContentObserver;

public final class ScreenObserver extends ContentObserver {
    @Override // android.database.ContentObserver
    public final void onChange(boolean z) {
        Flag.changeCount.incrementAndGet();
    }

    public ScreenObserver() {
        // No Handler is given, so onChange is not posted to a looper.
        super(null);
    }
}
