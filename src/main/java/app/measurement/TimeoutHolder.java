package app.measurement;

import app.ads.util.Clock;
import app.common.internal.ParcelHelper;

public final class TimeoutHolder {

    public final Clock settings;
    /**
     * Last activity time, 0 until assigned.
     */
    public long lastActivity;

    public TimeoutHolder(Clock settings) {
        ParcelHelper.checkNotNull(settings);
        this.settings = settings;
    }
}
