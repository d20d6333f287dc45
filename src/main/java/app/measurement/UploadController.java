package app.measurement;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.os.Parcel;

import app.measurement2.EngineState;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The service side of the engine: keeps the events the service receives in its database
 * (google_app_measurement.db) and uploads them, with the app's user properties, to the upload
 * URL (flag measurement.upload.url). Stored events leave the database once the server took them
 * (2xx); on failure they stay for the next upload.
 *
 * Upload body (protobuf wire form): batch {1: bundle}; bundle {1: package name, 2: app id,
 * 3: app version, 4: event*, 5: user property*}; event {1: name, 2: timestamp ms, 3: origin,
 * 4: param*}; param and user property {1: name, 2: string value, 3: int value, 4: double value}.
 */
public final class UploadController {
    public final AppComponent3 appInstance;
    public final SQLiteOpenHelper database;
    public final HttpFetcher httpFetcher;
    public final Map<String, UploadInfo> userProperties = new ConcurrentHashMap<>();
    public final List<ConditionalUserProperty> conditionalProperties = new ArrayList<>();
    public volatile UserPropertyRecord appRecord;
    /** Service-side components (InitializableComponent3) built and initialized so far. */
    public int registeredComponents;
    public int initializedComponents;
    /** The service-side components UploadInitTask builds; componentsReady once they all are. */
    public DefaultPackState dependencies;
    public AdIdProvider appInfoHelper;
    public AppInstanceContext instanceContext;
    public DisabledFlagTask statusPoll;
    public CommitStep commit;
    public ServiceSwitcher networkReceiver;
    public boolean componentsReady;
    /** The config values the service keeps (none: the engine fetches no remote config). */
    public LoggerImpl configCache = NoOpStringMapper.NO_OP;
    /** Tasks that wait for the next upload to finish (QueuedTaskRunner). */
    public List<Runnable> pendingUploads;

    public UploadController(AppComponent3 appInstance) {
        this.appInstance = appInstance;
        this.httpFetcher = new HttpFetcher(appInstance);
        this.database = new SQLiteOpenHelper(appInstance.context, "google_app_measurement.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS raw_events ( app_id TEXT NOT NULL, name TEXT NOT NULL, timestamp INTEGER NOT NULL, data BLOB NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public final AnalyticsConfig getAppMeasurement() {
        return appInstance.getConfig();
    }

    public final AppLogger getConfigDatabaseHelper() {
        return appInstance.getLogger();
    }

    public final SQLiteOpenHelper getDatabaseHelper() {
        return database;
    }

    /** The service's tasks run on the worker, which is the engine's lock. */
    public final void acquireStorageLock() {
        appInstance.getLock().assertLocked();
    }

    /** The record of the app appId, as the service last got it; null if it has none for it. */
    public final UserPropertyRecord buildAppData(String appId) {
        UserPropertyRecord record = appRecord;
        return record != null && record.packageName.equals(appId) ? record : null;
    }

    /** Stores an event the service got for the app appId (dropped for an app it has no record of). */
    public final void dispatchEvent(EventInfo event, String appId) {
        UserPropertyRecord record = buildAppData(appId);
        if (record == null) {
            appInstance.getLogger().warnLogger.logWithValue("App not known. Event not stored. appId", appId);
            return;
        }
        storeEvent(event, record);
    }

    /** The app's record reached the service: it is kept, and what is stored goes up. */
    public final void processEvent(UserPropertyRecord record) {
        appRecord = record;
        upload();
    }

    public final void clearConditionalProperty(ConditionalUserProperty property, UserPropertyRecord record) {
        synchronized (conditionalProperties) {
            conditionalProperties.removeIf(p -> p.value != null && property.value != null
                    && EventParamValidator.stringsEqual(p.value.name, property.value.name));
        }
    }

    public final void updateConditionalProperty(ConditionalUserProperty property, UserPropertyRecord record) {
        clearConditionalProperty(property, record);
        synchronized (conditionalProperties) {
            conditionalProperties.add(property);
        }
    }

    public final List<ConditionalUserProperty> getConditionalProperties(String appId, String origin, String name) {
        synchronized (conditionalProperties) {
            return new ArrayList<>(conditionalProperties);
        }
    }

    public final List<UploadInfo> getUserProperties(String appId, String origin, String name) {
        return new ArrayList<>(userProperties.values());
    }

    /** When the app was first opened (0: not yet recorded). */
    public final long getFirstOpenTime(String packageName) {
        return appInstance.getMeasurementPrefs().firstOpenTime.getValue();
    }

    /**
     * The answer to a config fetch for appId (ResultForwarder). This engine keeps no remote
     * config, so the outcome is only logged.
     */
    public final void onConfigFetched(String appId, int httpStatus, Throwable error, byte[] body, Map<String, List<String>> headers) {
        appInstance.getLogger().verboseLogger.logWithThreeValues("Fetched config. appId, code, error", appId, httpStatus, error);
    }

    /** Uploads what is stored, then runs the tasks that waited for it. */
    public final void uploadData() {
        acquireStorageLock();
        upload();
        List<Runnable> tasks = pendingUploads;
        pendingUploads = null;
        if (tasks != null) {
            for (Runnable task : tasks) {
                task.run();
            }
        }
    }

    /** Keeps the event and schedules an upload. */
    public final void storeEvent(EventInfo event, UserPropertyRecord record) {
        appRecord = record;
        Parcel parcel = Parcel.obtain();
        event.writeToParcel(parcel, 0);
        byte[] data = parcel.marshall();
        parcel.recycle();
        ContentValues values = new ContentValues();
        values.put("app_id", record.packageName);
        values.put("name", event.name);
        values.put("timestamp", event.time);
        values.put("data", data);
        try {
            database.getWritableDatabase().insert("raw_events", null, values);
        } catch (SQLiteException e) {
            appInstance.getLogger().errorLogger.logWithValue("Error storing raw event", e);
            return;
        }
        appInstance.getExecutor().execute(this::upload);
    }

    public final void storeUserProperty(UploadInfo property, UserPropertyRecord record) {
        appRecord = record;
        if (property.getValue() == null) {
            userProperties.remove(property.name);
        } else {
            userProperties.put(property.name, property);
        }
    }

    public final int countStoredEvents() {
        return (int) android.database.DatabaseUtils.queryNumEntries(database.getReadableDatabase(), "raw_events");
    }

    /** Uploads every stored event in one batch; they are deleted when the server accepts it. */
    public final void upload() {
        UserPropertyRecord record = appRecord;
        if (record == null) {
            return;
        }
        List<EventInfo> events = new ArrayList<>();
        long lastId = -1;
        SQLiteDatabase db = database.getWritableDatabase();
        try (Cursor cursor = db.query("raw_events", new String[]{"rowid", "data"}, null, null, null, null, "rowid asc", "1000")) {
            while (cursor.moveToNext()) {
                lastId = cursor.getLong(0);
                byte[] data = cursor.getBlob(1);
                Parcel parcel = Parcel.obtain();
                parcel.unmarshall(data, 0, data.length);
                parcel.setDataPosition(0);
                events.add(EventInfo.CREATOR.createFromParcel(parcel));
                parcel.recycle();
            }
        }
        if (events.isEmpty()) {
            return;
        }
        byte[] body = buildBatch(record, events);
        String url = EngineState.uploadUrl.get();
        appInstance.getLogger().verboseLogger.logWithTwoValues("Uploading data. app, uncompressed size", record.packageName, body.length);
        int code = 0;
        HttpURLConnection connection = null;
        try {
            connection = httpFetcher.openConnection(new URL(url));
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-protobuf");
            connection.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            code = connection.getResponseCode();
        } catch (IOException e) {
            appInstance.getLogger().warnLogger.logWithValue("Network upload failed. Will retry later", e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        if (code >= 200 && code < 300) {
            db.delete("raw_events", "rowid <= ?", new String[]{String.valueOf(lastId)});
            appInstance.getMeasurementPrefs().lastUploadTime.setValue(appInstance.clock.currentTimeMillis());
            appInstance.getLogger().verboseLogger.logWithValue("Successful upload. Got network response. code", code);
        } else if (code != 0) {
            appInstance.getLogger().warnLogger.logWithValue("Network upload failed. Will retry later. code", code);
        }
    }

    public final byte[] buildBatch(UserPropertyRecord record, List<EventInfo> events) {
        ByteArrayOutputStream bundle = new ByteArrayOutputStream();
        writeString(bundle, 1, record.packageName);
        writeString(bundle, 2, record.origin);
        writeString(bundle, 3, record.value);
        for (EventInfo event : events) {
            writeBytes(bundle, 4, buildEvent(event));
        }
        for (UploadInfo property : userProperties.values()) {
            writeBytes(bundle, 5, buildValue(property.name, property.getValue()));
        }
        ByteArrayOutputStream batch = new ByteArrayOutputStream();
        writeBytes(batch, 1, bundle.toByteArray());
        return batch.toByteArray();
    }

    public final byte[] buildEvent(EventInfo event) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeString(out, 1, event.name);
        writeVarint(out, 2, event.time);
        writeString(out, 3, event.origin);
        Bundle params = event.params.bundle;
        for (String key : params.keySet()) {
            writeBytes(out, 4, buildValue(key, params.get(key)));
        }
        return out.toByteArray();
    }

    public static byte[] buildValue(String name, Object value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeString(out, 1, name);
        if (value instanceof String) {
            writeString(out, 2, (String) value);
        } else if (value instanceof Long || value instanceof Integer) {
            writeVarint(out, 3, ((Number) value).longValue());
        } else if (value instanceof Double || value instanceof Float) {
            writeTag(out, 4, 1);
            long bits = Double.doubleToRawLongBits(((Number) value).doubleValue());
            for (int i = 0; i < 8; i++) {
                out.write((int) (bits >>> (8 * i)) & 0xFF);
            }
        } else if (value != null) {
            writeString(out, 2, String.valueOf(value));
        }
        return out.toByteArray();
    }

    public static void writeTag(ByteArrayOutputStream out, int field, int wireType) {
        writeRawVarint(out, ((long) field << 3) | wireType);
    }

    public static void writeRawVarint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    public static void writeVarint(ByteArrayOutputStream out, int field, long value) {
        writeTag(out, field, 0);
        writeRawVarint(out, value);
    }

    public static void writeBytes(ByteArrayOutputStream out, int field, byte[] value) {
        writeTag(out, field, 2);
        writeRawVarint(out, value.length);
        out.write(value, 0, value.length);
    }

    public static void writeString(ByteArrayOutputStream out, int field, String value) {
        if (value != null) {
            writeBytes(out, field, value.getBytes(StandardCharsets.UTF_8));
        }
    }
}
