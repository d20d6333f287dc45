/*
 * Receives the engine's measurement calls and hands most of them to the UploadController it is
 * built with, which stores events and properties and uploads them. Some calls work on shared state
 * directly. The app instance id and default event parameters live in the engine's
 * MeasurementPrefs. User properties are read from, and cleared in, the controller's userProperties
 * map. A reset also empties the raw_events table. Uploads run on the engine's executor, queued
 * when a session ends.
 */
package app.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The measurement service in the app's process: what the engine's ServiceClient sends goes to the
 * UploadController, which stores and uploads it.
 */
public final class AnalyticsDispatcher extends MeasurementServiceStub {
    public final UploadController uploadController;

    public AnalyticsDispatcher(UploadController uploadController) {
        this.uploadController = uploadController;
    }

    @Override
    public void logEvent(EventInfo event, UserPropertyRecord appInfo) {
        uploadController.storeEvent(event, appInfo);
    }

    @Override
    public void logEventAtTime(long eventTime, String eventId, String eventName, String eventSource) {
        // Nothing is stored: the call only writes the screen's id and name to the verbose log.
        uploadController.appInstance.getLogger().verboseLogger.logWithTwoValues("Current screen on service. name, class", eventId, eventName);
    }

    @Override
    public void unregisterAppInfo(UserPropertyRecord appInfo) {
        // Keeps appInfo as the controller's current app record; nothing is removed.
        uploadController.appRecord = appInfo;
    }

    @Override
    public void deleteConditionalProperty(ConditionalUserProperty property) {
        uploadController.clearConditionalProperty(property, null);
    }

    @Override
    public List<ConditionalUserProperty> getConditionalPropertiesForApp(String origin, String packageName, UserPropertyRecord appInfo) {
        // appInfo is not passed on, so the lookup uses only origin and package name, with no
        // property filter.
        return getConditionalProperties(origin, packageName, null);
    }

    @Override
    public List<ConditionalUserProperty> getConditionalProperties(String origin, String packageName, String props) {
        return uploadController.getConditionalProperties(origin, packageName, props);
    }

    @Override
    public void setConditionalProperty(ConditionalUserProperty props, UserPropertyRecord appInfo) {
        uploadController.updateConditionalProperty(props, appInfo);
    }

    @Override
    public byte[] getEventPayload(EventInfo event, String packageName) {
        return uploadController.buildEvent(event);
    }

    @Override
    public void registerListener(EventInfo event, String packageName, String origin) {
        uploadController.dispatchEvent(event, packageName);
    }

    @Override
    public String getAppInstanceId(UserPropertyRecord appInfo) {
        // The id is made on the first call and kept in the prefs, so later calls return the same
        // value.
        MeasurementPrefs prefs = uploadController.appInstance.getMeasurementPrefs();
        String id = prefs.appInstanceId.getValue();
        if (id == null) {
            // A random UUID with its four hyphens removed leaves 32 hex characters.
            id = java.util.UUID.randomUUID().toString().replace("-", "");
            prefs.appInstanceId.setValue(id);
        }
        return id;
    }

    @Override
    public void storeUserAttribute(UploadInfo attribute, UserPropertyRecord appInfo) {
        uploadController.storeUserProperty(attribute, appInfo);
    }

    @Override
    public void logEventBundle(Bundle eventBundle, UserPropertyRecord appInfo) {
        // The bundle replaces the stored default event parameters as a whole.
        uploadController.appInstance.getMeasurementPrefs().defaultEventParameters.setValue(eventBundle);
    }

    @Override
    public void resetData(UserPropertyRecord appInfo) {
        resetMeasurement(appInfo);
    }

    @Override
    public void resetMeasurement(UserPropertyRecord appInfo) {
        // Clears the in-memory user properties, then deletes every row of raw_events, since the
        // where clause is null.
        uploadController.userProperties.clear();
        uploadController.database.getWritableDatabase().delete("raw_events", null, null);
    }

    @Override
    public List<UploadInfo> getAllUserAttributes(UserPropertyRecord appInfo, boolean includeSystemAttributes) {
        // Null origin, package and appInfo list every stored property, with system ones only when
        // asked.
        return getUserAttributes(null, null, includeSystemAttributes, appInfo);
    }

    @Override
    public List<UploadInfo> getUserAttributes(String origin, String packageName, boolean includeSystemAttributes, UserPropertyRecord appInfo) {
        List<UploadInfo> result = new ArrayList<>();
        for (UploadInfo property : uploadController.userProperties.values()) {
            // Properties that startsWithUnderscore matches are kept only when
            // includeSystemAttributes is true.
            if (includeSystemAttributes || !EventParamValidator.startsWithUnderscore(property.name)) {
                result.add(property);
            }
        }
        return result;
    }

    @Override
    public List<UploadInfo> getUserAttributesByOrigin(String origin, String packageName, String name, boolean includeSystemAttributes) {
        List<UploadInfo> result = new ArrayList<>();
        for (UploadInfo property : getUserAttributes(origin, packageName, includeSystemAttributes, null)) {
            // A null name keeps every property; a name such as "level" keeps only properties named
            // exactly "level".
            if (name == null || name.equals(property.name)) {
                result.add(property);
            }
        }
        return result;
    }

    @Override
    public void endSession(UserPropertyRecord appInfo) {
        // The upload is queued on the engine's worker instead of running on the caller's thread.
        uploadController.appInstance.getExecutor().execute(uploadController::upload);
    }
}
