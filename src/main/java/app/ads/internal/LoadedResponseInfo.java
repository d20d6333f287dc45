package app.ads.internal;

import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * The loaded full-screen ad's response info as the SDK side keeps it (AppOpenAdShower.clock, which
 * the app-open ad hands out as its IResponseInfo): the SDK version it was served to and the ad
 * response it came from. A local object with no binder of its own, so asBinder() is null.
 */
public final class LoadedResponseInfo implements AdManagerInfoService {
    public final VersionInfo2 versionInfo;
    public final ComponentPair response;

    public LoadedResponseInfo(VersionInfo2 versionInfo, ComponentPair response) {
        this.versionInfo = versionInfo;
        this.response = response;
    }

    /** No adapter responses are recorded for a first-party ad. */
    @Override
    public final List<ParcelableMessage> getAdapterInfos() {
        return new ArrayList<>();
    }

    @Override
    public final String getSdkVersion() {
        return versionInfo == null ? null : versionInfo.versionString;
    }

    /** A response has no version name: null. */
    @Override
    public final String getVersionName() {
        return null;
    }

    @Override
    public final IBinder asBinder() {
        return null;
    }
}
