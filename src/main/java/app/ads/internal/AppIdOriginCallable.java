/*
 * Collects app id, origin, status and origin app id from the holder's settings into one
 * AppIdResult. A disabled settings object gives a result whose fields are all null. Otherwise each
 * missing string becomes "". The timeout is read only for the "TIME_OUT" origin.
 */
package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Callable;

public final class AppIdOriginCallable implements Callable
{
    public final ClientSignalSource holder;

    @Override
    public final Object call() {
        AppIdResult appIdResult;
        Long timeoutMills = null;

        if(!holder.settings.isEnabled(this.holder.context)) {
            appIdResult = new AppIdResult(null, null, null, null, null);
        }else {
            String appId = this.holder.settings.getAppId(this.holder.context);
            if(appId == null) appId = "";

            String appOrigin = this.holder.settings.getOrigin(this.holder.context);
            if(appOrigin == null) appOrigin = "";

            String status = this.holder.settings.getStatus(this.holder.context);
            if(status == null) status = "";

            Settings2 settings = this.holder.settings;
            Context context = this.holder.context;
            String originAppId;
            // Enablement is checked again here, so settings that switch off between the two checks
            // give an empty origin app id.
            if (!settings.isEnabled(context)) {
                originAppId = null;
            } else {
                // The origin is looked up once and cached on the settings
                synchronized (settings.lock) {
                    // Only a non-null cached value is reused. A lookup that returns null is stored
                    // as null and is tried again on the next call.
                    if (settings.appIdOrigin != null) {
                        originAppId = settings.appIdOrigin;
                    } else {
                        // When the origin cannot be queried, the fixed fallback value is cached
                        // instead, so the query is not attempted again.
                        if (Settings2.canQueryOrigin(context)) {
                            originAppId = (String) settings.invoke("getAppIdOrigin", settings.appIdOrigin, AnalyticsBridge::getAppIdOrigin);
                        } else {
                            originAppId = "fa";
                        }
                        settings.appIdOrigin = originAppId;
                    }
                }
            }
            if(originAppId == null) originAppId = "";

            // Only this exact origin value reads the timeout from the session store. Any other
            // origin leaves timeoutMills null in the result.
            if("TIME_OUT".equals(appOrigin)) {
                timeoutMills = (Long) AdsGlobals.INSTANCE.sessionStore.get(ConfigKeys.timeoutKey);
            }

            appIdResult = new AppIdResult(appId, appOrigin, status, originAppId, timeoutMills);
        }
        return appIdResult;
    }

    public AppIdOriginCallable(ClientSignalSource requestHandler)
    {
        this.holder = requestHandler;
    }
}
