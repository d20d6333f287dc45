/*
 * ContentObserver built with a null Handler; every change notification calls set(true) on
 * ZipHeaderParser.INSTANCE.
 */
package app.measurement2;

import android.database.ContentObserver;

public final class SettingsObserver extends ContentObserver {
    public SettingsObserver() {
        super(null);
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean z) {
        ZipHeaderParser.INSTANCE.set(true);
    }
}
