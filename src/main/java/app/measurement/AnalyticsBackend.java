package app.measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * Operations the measurement code calls on its backend: events, user id, user and conditional
 * properties, screen name and event ids.
 */
public interface AnalyticsBackend {
    void logEvent(String origin, String name, Bundle params);

    void setUserId(String id);

    Map<String, Object> getUserProperties(String origin, String name, boolean system);

    void setConditionalEvent(String origin, String name, Bundle params);

    String getAppInstanceId();

    List<Bundle> getConditionalUserProperties(String origin, String prefix);

    String getGmpAppId();

    void clearConditionalUserProperty(String name);

    void setEventParams(Bundle params);

    String getCurrentScreenName();

    String getOriginName();

    int getMaxUserProperties(String appId);

    long generateEventId();
}
