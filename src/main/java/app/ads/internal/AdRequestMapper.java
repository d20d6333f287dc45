package app.ads.internal;

import android.content.Context;

public final class AdRequestMapper implements Transformer {

    public final Context context;
    public final SdkVersionInfo settings;
    public final ConfigData config;

    public AdRequestMapper(Context context, SdkVersionInfo settings, ConfigData config) {
        this.context = context;
        this.settings = settings;
        this.config = config;
    }

    @Override
    public final Object apply(Object obj) {
        Context context = this.context;
        SdkVersionInfo settings = this.settings;
        ConfigData config = this.config;
        AdRequestInfo adRequest = (AdRequestInfo) obj;
        ads.internal.settings.TouchHandler requestState = new ads.internal.settings.TouchHandler(context);
        requestState.requestId = adRequest.adUnit;
        requestState.requestUrl = adRequest.requestUrl.toString();
        requestState.minor = settings.minor;
        requestState.responseCode = config.responseCode;
        return requestState;
    }
}
