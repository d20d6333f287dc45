package app.measurement;

import android.content.Context;

/** The helper of a measurement service: holds the service (a JobCallback when it runs as a job). */
public final class ManagerHolder {
    public final Context service;

    public ManagerHolder(Context service) {
        this.service = service;
    }
}
