package app.ads.internal;

import android.content.Context;

import app.ads.util.Clock;

/**
 * The request component's ad server requester (AdServerRequesterFactory): the server client with the
 * request's SDK version, load label, version name, context, request options, clock and the app's
 * signal tracker. Handed to the renderer stage (ServerLoader); it only holds its inputs.
 */
public final class AdServerRequester {
    public final ServerClient serverClient;
    public final VersionInfo2 versionInfo;
    public final String loadLabel;
    public final String versionName;
    public final Context context;
    public final RequestOptions requestOptions;
    public final Clock clock;
    public final SignalResult deviceProfile;

    public AdServerRequester(ServerClient serverClient, VersionInfo2 versionInfo, String loadLabel, String versionName,
            Context context, RequestOptions requestOptions, Clock clock, SignalResult deviceProfile) {
        this.serverClient = serverClient;
        this.versionInfo = versionInfo;
        this.loadLabel = loadLabel;
        this.versionName = versionName;
        this.context = context;
        this.requestOptions = requestOptions;
        this.clock = clock;
        this.deviceProfile = deviceProfile;
    }
}
