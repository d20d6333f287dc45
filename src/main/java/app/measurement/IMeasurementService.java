package app.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Declares a binder interface through which callers log events, register listeners, and set,
 * delete and query conditional properties and user attributes. It also covers fetching an event
 * payload or app instance id, resetting data and measurement, and ending a session. Most calls
 * identify the calling app with a UserPropertyRecord. Every method declares RemoteException, as an
 * IInterface call may cross a process boundary.
 */
public interface IMeasurementService extends IInterface {
    void logEvent(EventInfo event, UserPropertyRecord appInfo) throws RemoteException;

    void logEventAtTime(long eventTime, String eventId, String eventName, String eventSource) throws RemoteException;

    void unregisterAppInfo(UserPropertyRecord appInfo) throws RemoteException;

    void deleteConditionalProperty(ConditionalUserProperty property) throws RemoteException;

    List<ConditionalUserProperty> getConditionalPropertiesForApp(String origin, String packageName, UserPropertyRecord appInfo) throws RemoteException;

    /**
     * Unlike getConditionalPropertiesForApp, this overload takes a third String rather than a
     * UserPropertyRecord.
     */
    List<ConditionalUserProperty> getConditionalProperties(String origin, String packageName, String props) throws RemoteException;

    void setConditionalProperty(ConditionalUserProperty props, UserPropertyRecord appInfo) throws RemoteException;

    byte[] getEventPayload(EventInfo event, String packageName) throws RemoteException;

    void registerListener(EventInfo event, String packageName, String origin) throws RemoteException;

    String getAppInstanceId(UserPropertyRecord appInfo) throws RemoteException;

    void storeUserAttribute(UploadInfo attribute, UserPropertyRecord appInfo) throws RemoteException;

    void logEventBundle(Bundle eventBundle, UserPropertyRecord appInfo) throws RemoteException;

    void resetData(UserPropertyRecord appInfo) throws RemoteException;

    void resetMeasurement(UserPropertyRecord appInfo) throws RemoteException;

    List<UploadInfo> getAllUserAttributes(UserPropertyRecord appInfo, boolean includeSystemAttributes) throws RemoteException;

    List<UploadInfo> getUserAttributes(String origin, String packageName, boolean includeSystemAttributes, UserPropertyRecord appInfo) throws RemoteException;

    /**
     * Like getUserAttributes but adds a name String and takes no UserPropertyRecord.
     */
    List<UploadInfo> getUserAttributesByOrigin(String origin, String packageName, String name, boolean includeSystemAttributes) throws RemoteException;

    public void endSession(UserPropertyRecord appInfo) throws RemoteException;
}
