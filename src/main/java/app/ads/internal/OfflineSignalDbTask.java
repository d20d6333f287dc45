/*
 * Turns the stored offline signals into a report and then clears the store. Every serialized
 * signal row is parsed. The report also gets the package name, device model, request counts,
 * current time and last request time, and it is recorded together with upload version info and an
 * OFFLINE_UPLOAD event. The newest successful request time is written back, then the signal rows
 * are deleted and both request counters are reset to 0. The statistics are read before that reset.
 */
package app.ads.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import app.ads.util.DefaultClock;
import app.ads.util.Preconditions;

import java.util.ArrayList;
import java.util.List;

public final class OfflineSignalDbTask implements ThrowingTransform {
    public final ServiceComponents store;

    @Override
    public final Object apply(Object database) {
        ServiceComponents store = this.store;
        SQLiteDatabase db = (SQLiteDatabase) database;

        // Throwing null raises a NullPointerException before the database is touched.
        if (store == null) throw null;

        List<OfflineSignalsReport.OfflineSignal> modelDbList = new ArrayList<>();

        // With no selection, grouping or order, every stored row is returned.
        Cursor cursor = db.query(
                "offline_signal_contents",
                new String[]{"serialized_proto_data"},
                null, null, null, null, null);

        while (cursor.moveToNext()) {
            byte[] hi =
                    cursor.getBlob(
                            cursor.getColumnIndexOrThrow(
                                    "serialized_proto_data"));

            // A row that fails to parse is only logged and left out of the report. The delete
            // further down still removes it.
            try {
                Enums parsed =
                        Enums.parseBytes(OfflineSignalsReport.OfflineSignal.DEFAULT_INSTANCE, hi,
                                hi.length, ExtensionRegistry.getInstance());

                Enums.checkInitialized(parsed);
                modelDbList.add((OfflineSignalsReport.OfflineSignal) parsed);
            } catch (InvalidProtocolBufferException e) {
                Preconditions.logError("Unable to deserialize proto from offline signals database:");
                Preconditions.logError(e.getMessage());
            }
        }
        cursor.close();

        OfflineSignalsReport.Builder builder =
                (OfflineSignalsReport.Builder) OfflineSignalsReport.DEFAULT_INSTANCE.createBuilder();

        String appName = store.context.getPackageName();

        // A built message is copied before it is changed again.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        OfflineSignalsReport.setPackageName((OfflineSignalsReport) builder.instance, appName);

        String model = Build.MODEL;

        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        OfflineSignalsReport.setModel((OfflineSignalsReport) builder.instance, model);

        int totalRequests = Preconditions.readIntStatistic(db, 0);

        // Each scalar field also ORs a flag into presenceBits: 1 for total requests, 2 for failed
        // requests, 4 for current time and 0x20 for last request time.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ((OfflineSignalsReport) builder.instance).presenceBits |= 1;
        ((OfflineSignalsReport) builder.instance).totalRequests = totalRequests;

        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        OfflineSignalsReport protoBuilder = (OfflineSignalsReport) builder.instance;
        app.measurement2.FlagValue<OfflineSignalsReport.OfflineSignal> java =
                protoBuilder.signals;

        // The signals list may be unmodifiable, so a mutable copy replaces it before addAll adds
        // the parsed signals.
        if (!java.isModifiable()) {
            protoBuilder.signals =
                    Enums.mutableCopy(java);
        }

        app.measurement2.MessageSupport.addAll(modelDbList,
                protoBuilder.signals);

        int failedRequests = Preconditions.readIntStatistic(db, 1);

        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        OfflineSignalsReport failed = (OfflineSignalsReport) builder.instance;
        failed.presenceBits |= 2;
        failed.failedRequests = failedRequests;


        long l = DefaultClock.INSTANCE.currentTimeMillis();

        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        OfflineSignalsReport value = (OfflineSignalsReport) builder.instance;
        value.presenceBits |= 4;
        value.currentTime = l;

        // Only the first row's value column is used, and if the query returns no rows the value
        // stays 0L. It is stored as lastRequestTime.
        Cursor last = Preconditions.queryStatistic(db, 2);
        long totalBatteryUsed = 0L;
        if (last.getCount() > 0) {
            last.moveToNext();
            totalBatteryUsed =
                    last.getLong(
                            last.getColumnIndexOrThrow("value"));
        }
        last.close();


        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ((OfflineSignalsReport) builder.instance).presenceBits |= 0x20;
        ((OfflineSignalsReport) builder.instance).lastRequestTime = totalBatteryUsed;


        OfflineSignalsReport finalMessage = (OfflineSignalsReport) builder.build();

        // Latest request time among the signals marked as successful.
        long latestSuccessTime = 0L;

        // A signal whose success number is unknown counts as false. For example, true at 100, true
        // at 300 and false at 500 give 300.
        for (OfflineSignalsReport.OfflineSignal signal : modelDbList) {
            TriState status =
                    TriState.forNumber(signal.successValue);

            if (status == null) {
                status = TriState.ENUM_FALSE;
            }

            if (status == TriState.ENUM_TRUE) {
                long requestTime = signal.requestTime;
                if (requestTime > latestSuccessTime) {
                    latestSuccessTime = requestTime;
                }
            }
        }

        // When no signal succeeded, the stored last_successful_request_time is left as it was. An
        // update also adds no row if none matches.
        if (latestSuccessTime != 0L) {
            final ContentValues contentValues = new ContentValues();
            contentValues.put(
                    "value", latestSuccessTime);

            db.update(
                    "offline_signal_statistics",
                    contentValues,
                    "statistic_name = 'last_successful_request_time'", null);
        }

        // The report is recorded before the upload info and the OFFLINE_UPLOAD event.
        store.sessionKeys.record(
                new ReportUpdater(finalMessage));

        UploadRequestInfo.Builder builder3 =
                (UploadRequestInfo.Builder) UploadRequestInfo.DEFAULT_INSTANCE.createBuilder();

        builder3.setPrimaryVersion(store.store.major);
        builder3.setSecondaryVersion(store.store.minor);
        // Release builds get version mode 0 and other builds get 2.
        builder3.setVersionMode(
                store.store.release ? 0 : 2);

        UploadRequestInfo finalMessage3 = (UploadRequestInfo) builder3.build();

        store.sessionKeys.record(
                new KeysetUpdater(finalMessage3));

        store.sessionKeys.recordEvent(
                ConfigValue.OFFLINE_UPLOAD);

        // Removes every signal row, including rows that failed to parse above.
        db.delete("offline_signal_contents",
                null, null);

        // Only failed_requests and total_requests are reset. The last-request statistics keep
        // their values.
        final ContentValues contentValues = new ContentValues();
        contentValues.put(
                "value", 0);
        db.update(
                "offline_signal_statistics",
                contentValues,
                "statistic_name = ?",
                new String[]{"failed_requests"});

        final ContentValues contentValues2 = new ContentValues();
        contentValues2.put(
                "value", 0);
        db.update(
                "offline_signal_statistics",
                contentValues2,
                "statistic_name = ?",
                new String[]{"total_requests"});

        // All the work is done through side effects, so there is no value to return.
        return null;
    }

    public OfflineSignalDbTask(ServiceComponents store) {
        this.store = store;
    }
}
