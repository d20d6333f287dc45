package app.measurement;

import android.os.Build;

/**
 * The device as the engine reports it: OS version and model, read once at start.
 */
public final class DeviceInfo extends InitializableComponent2 {
    public String osVersion;
    public String model;

    public DeviceInfo(AppComponent3 owner) {
        super(owner);
    }

    @Override
    public final boolean performInit() {
        osVersion = Build.VERSION.RELEASE;
        model = Build.MODEL;
        return false;
    }
}
