package app.ads.internal;

import android.content.Context;

import app.ads.util.Preconditions;

import java.util.Arrays;

/**
 * What AdsManager needs while it detects the device's ABI: the context, the event listener and a
 * log of headers or names it cannot map.
 */
public final class ArchitectureHelper {
    public final Context context;
    public final SignalRequestBuilder listener;

    public ArchitectureHelper(Context context, SignalRequestBuilder listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Logs an ELF header (or the ABI name or error) that maps to no supported ABI. */
    public final void logArchitecture(byte[] header, String detail) {
        Preconditions.logWarning("Unsupported ABI: " + (header != null ? Arrays.toString(header) : detail));
    }

    /** Whether a signal module can be loaded for the ABI. */
    public static boolean isSupported(Architecture architecture) {
        return architecture != Architecture.UNKNOWN && architecture != Architecture.UNSUPPORTED;
    }
}
