/*
 * Holds a non-null clock and a last-activity time, which stays zero until assigned.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

import app.ads.util.Clock;

public final class TimeoutHolder {

    public final Clock settings;
    public long lastActivity;

    public TimeoutHolder(Clock settings) {
        Preconditions.checkNotNull(settings);
        this.settings = settings;
    }
}
