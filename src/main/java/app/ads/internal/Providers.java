package app.ads.internal;

import android.os.Bundle;

import java.util.concurrent.Callable;

/** The memory signal (ProviderTask's work): the app runtime's free, maximum and total memory. */
public final class Providers implements Callable<DeviceMemInfoSetter> {
    public static final Providers INSTANCE = new Providers();

    @Override
    public final DeviceMemInfoSetter call() {
        Runtime runtime = Runtime.getRuntime();
        Bundle memInfo = new Bundle();
        memInfo.putLong("runtime_free", runtime.freeMemory());
        memInfo.putLong("runtime_max", runtime.maxMemory());
        memInfo.putLong("runtime_total", runtime.totalMemory());
        return new DeviceMemInfoSetter(memInfo);
    }
}
