/*
 * Serializes a crash event into a protobuf-style binary stream through MessageWriter. It covers
 * threads, exception chains, attributes, device metrics, log bytes, binary images and signals,
 * each as a nested length-delimited message. Every nested message is preceded by its byte length.
 * Most lengths come from a sizeOf method that walks the same fields under the same conditions as
 * the matching write method; the rest are summed inline just before writing. No mutable state is
 * shared, only the two constant strings, and all output goes to the caller's writer, so size logic
 * and write logic must stay in step or everything after a wrong length is misread.
 */
package app.crash.reporting.sdk.core.proto;

import android.app.ActivityManager;

import app.crash.reporting.sdk.core.logging.Logger;
import app.crash.reporting.sdk.core.model.ThrowableInfo;

import java.util.List;
import java.util.Map;

/**
 * All members are static, so nothing here has to be created or reset between events.
 */
public class DefaultPackState {
    /**
     * writeEvent writes this twice in its fixed-fields section, and sizeOfFixedFields counts it
     * twice.
     */
    public static final ByteString ZERO_STRING = ByteString.fromString("0");
    /**
     * Written as field 8 of a binary-info message, and only when a debug id is present.
     */
    public static final ByteString UNITY_STRING = ByteString.fromString("Unity");

    /**
     * Returns the encoded payload length of one frame, without the frame's own tag and length
     * prefix, which callers add. Field 1 takes the line number only for native frames, clamped to
     * 0. Field 4 takes it only for non-native frames with a positive line number, so a Java frame
     * reporting line -1 has no field 4.
     */
    public static int sizeOfStackFrame(StackTraceElement frame, boolean isCrashFrame) {
        int size = 0;
        size += MessageWriter.computeInt64Size(1, frame.isNativeMethod() ? Math.max(frame.getLineNumber(), 0) : 0L);
        size += MessageWriter.computeBytesSize(2, ByteString.fromString(frame.getClassName() + "." + frame.getMethodName()));
        if (frame.getFileName() != null) {
            size += MessageWriter.computeBytesSize(3, ByteString.fromString(frame.getFileName()));
        }
        if (!frame.isNativeMethod() && frame.getLineNumber() > 0) {
            size += MessageWriter.computeInt64Size(4, frame.getLineNumber());
        }
        size += MessageWriter.computeInt32Size(5, isCrashFrame ? 2 : 0);
        return size;
    }

    /**
     * Writes one frame as a length-delimited submessage under the given field number. Threads pass
     * 3 and exceptions pass 4. The length comes from sizeOfStackFrame, so the optional fields 3
     * and 4 here must keep exactly the same conditions as there.
     */
    public static void writeStackFrame(MessageWriter writer, int stackFrameId, StackTraceElement frame, boolean isCrashFrame) throws Exception {
        // Length-delimited tag for the frame, followed by its size
        writer.writeRawVarint32(stackFrameId << 3 | 2);
        writer.writeRawVarint32(sizeOfStackFrame(frame, isCrashFrame));
        writer.writeInt64(1, frame.isNativeMethod() ? Math.max(frame.getLineNumber(), 0) : 0L);
        writer.writeBytes(2, ByteString.fromString(frame.getClassName() + "." + frame.getMethodName()));
        if (frame.getFileName() != null) {
            writer.writeBytes(3, ByteString.fromString(frame.getFileName()));
        }
        if (!frame.isNativeMethod() && frame.getLineNumber() > 0) {
            writer.writeInt64(4, frame.getLineNumber());
        }
        writer.writeInt32(5, isCrashFrame ? 4 : 0);
    }

    /**
     * Writes a field-7 message describing a loaded binary: name, file, CPU type and subtype, an
     * optional pair, then the type enum last. A null debugId drops both field 8 and field 9, so
     * those two appear together or not at all, in the length as well as in the output.
     */
    public static void writeBinaryInfo(MessageWriter writer, String name, String file, String cpuType, String cpuSubType, int type, String debugId) throws Exception {
        ByteString nameBytes = ByteString.fromString(name);
        ByteString fileBytes = ByteString.fromString(file);
        ByteString cpuTypeBytes = ByteString.fromString(cpuType);
        ByteString cpuSubTypeBytes = ByteString.fromString(cpuSubType);
        ByteString debugIdBytes;
        if (debugId != null) {
            debugIdBytes = ByteString.fromString(debugId);
        } else {
            debugIdBytes = null;
        }
        writer.writeTag(7, 2);
        int size = 0;
        size += MessageWriter.computeBytesSize(1, nameBytes);
        size += MessageWriter.computeBytesSize(2, fileBytes);
        size += MessageWriter.computeBytesSize(3, cpuTypeBytes);
        size += MessageWriter.computeBytesSize(6, cpuSubTypeBytes);
        if (debugIdBytes != null) {
            size += MessageWriter.computeBytesSize(8, UNITY_STRING);
            size += MessageWriter.computeBytesSize(9, debugIdBytes);
        }
        // The enum field is added here rather than in the running sum, but it is still part of the
        // length written before field 1.
        writer.writeRawVarint32(MessageWriter.computeEnumSize(10, type) + size);
        writer.writeBytes(1, nameBytes);
        writer.writeBytes(2, fileBytes);
        writer.writeBytes(3, cpuTypeBytes);
        writer.writeBytes(6, cpuSubTypeBytes);
        if (debugIdBytes != null) {
            writer.writeBytes(8, UNITY_STRING);
            writer.writeBytes(9, debugIdBytes);
        }
        writer.writeEnum(10, type);
    }

    /**
     * Returns the payload length of a thread message: name, flags, and each frame counted with its
     * own tag and length prefix, because writeStackFrame emits those itself. A thread with an
     * empty stack trace counts only name and flags.
     */
    public static int sizeOfThread(Thread thread, StackTraceElement[] stacktrace, int flags, boolean crashFrame) {
        int size = 0;
        size += MessageWriter.computeBytesSize(1, ByteString.fromString(thread.getName()));
        size += MessageWriter.computeInt32Size(2, flags);
        for (StackTraceElement stackFrame : stacktrace) {
            int frameSize = sizeOfStackFrame(stackFrame, crashFrame);
            size += MessageWriter.computeTagSize(3) + MessageWriter.computeRawVarint32Size(frameSize) + frameSize;
        }
        return size;
    }

    /**
     * Writes one thread as field 1 of the sections message. writeEvent passes flags 4 with crash
     * frames for the crashed thread, and flags 0 without crash frames for every other thread.
     */
    public static void writeThread(MessageWriter writer, Thread thread, StackTraceElement[] stacktrace, int flags, boolean crashFrame) throws Exception {
        writer.writeTag(1, 2);
        writer.writeRawVarint32(sizeOfThread(thread, stacktrace, flags, crashFrame));
        writer.writeBytes(1, ByteString.fromString(thread.getName()));
        writer.writeInt32(2, flags);
        for (StackTraceElement stackFrame : stacktrace) {
            writeStackFrame(writer, 3, stackFrame, crashFrame);
        }
    }

    /**
     * Length of the section that writeEvent fills with two ZERO_STRING fields and a zero int64.
     * The values here must match the ones written there.
     */
    public static int sizeOfFixedFields() {
        int size = 0;
        size += MessageWriter.computeBytesSize(1, ZERO_STRING);
        size += MessageWriter.computeBytesSize(2, ZERO_STRING);
        size += MessageWriter.computeInt64Size(3, 0L);
        return size;
    }

    /**
     * Length of the identifiers section: two zero int64 fields, the installation identifier, and
     * the app instance identifier only when it is non-null, matching writeEvent's conditional
     * write.
     */
    public static int sizeOfIdentifiers(ByteString installationIdentifier, ByteString appInstanceIdentifier) {
        int size = 0;
        size += MessageWriter.computeInt64Size(1, 0L);
        size += MessageWriter.computeInt64Size(2, 0L);
        size += MessageWriter.computeBytesSize(3, installationIdentifier);
        if (appInstanceIdentifier != null) {
            size += MessageWriter.computeBytesSize(4, appInstanceIdentifier);
        }
        return size;
    }

    /**
     * A null value is counted as an empty string, the same substitution writeEvent makes when
     * writing the pair. So a null value still produces field 2, with zero-length content.
     */
    public static int sizeOfKeyValue(String key, String value) {
        int size = 0;
        size += MessageWriter.computeBytesSize(1, ByteString.fromString(key));
        size += MessageWriter.computeBytesSize(2, ByteString.fromString(value == null ? "" : value));
        return size;
    }

    /**
     * Length of the metrics message. Field 4 is counted from uiMode, which writeEvent fills with
     * processState, the same value it writes to field 4.
     */
    public static int sizeOfMetrics(Float batteryLevel, int orientation, boolean proximityState, int uiMode, long discUsed, long ramUsed) {
        int size = 0;
        if (batteryLevel != null) {
            // Tag plus a fixed 4-byte float
            size += MessageWriter.computeTagSize(1) + 4;
        }
        // Zigzag-encoded sint32
        size += MessageWriter.computeTagSize(2) + MessageWriter.computeRawVarint32Size(orientation >> 31 ^ orientation << 1);
        size += MessageWriter.computeBoolSize(3, proximityState);
        size += MessageWriter.computeInt32Size(4, uiMode);
        size += MessageWriter.computeInt64Size(5, discUsed);
        size += MessageWriter.computeInt64Size(6, ramUsed);
        return size;
    }

    /**
     * Length of the sections message: the crashed thread, each other thread, the exception chain,
     * the fixed fields and the identifiers, each with its tag and length prefix. otherThreads and
     * otherThreadsStacktraces are read by the same index, so the list needs at least as many
     * entries as the array. The chain is measured with processImportance as its count, as
     * writeEvent writes it.
     */
    public static int sizeOfSections(ThrowableInfo throwable, Thread thread, StackTraceElement[] crashedThreadStackTrace, Thread[] otherThreads, List<StackTraceElement[]> otherThreadsStacktraces, int processImportance, ByteString installationIdentifier, ByteString appInstanceIdentifier) {
        int size = 0;

        // Computed once and reused, because the crashed thread and every other thread use field 1.
        int threadTagSize = MessageWriter.computeTagSize(1);
        int crashedThreadSize = sizeOfThread(thread, crashedThreadStackTrace, 4, true);
        size += MessageWriter.computeRawVarint32Size(crashedThreadSize) + threadTagSize + crashedThreadSize;
        for (int i = 0; i < otherThreads.length; i++) {
            int threadSize = sizeOfThread(otherThreads[i], otherThreadsStacktraces.get(i), 0, false);
            size += MessageWriter.computeRawVarint32Size(threadSize) + threadTagSize + threadSize;
        }
        int throwableSize = sizeOfThrowable(throwable, 1, processImportance);
        size += MessageWriter.computeRawVarint32Size(throwableSize) + MessageWriter.computeTagSize(2) + throwableSize;
        int fixedFieldsSize = sizeOfFixedFields();
        size += MessageWriter.computeRawVarint32Size(fixedFieldsSize) + MessageWriter.computeTagSize(3) + fixedFieldsSize;
        int identifiersSize = sizeOfIdentifiers(installationIdentifier, appInstanceIdentifier);
        size += MessageWriter.computeRawVarint32Size(identifiersSize) + MessageWriter.computeTagSize(3) + identifiersSize;

        return size;
    }

    /**
     * Maps null to null, so callers can skip optional fields with a plain null check.
     */
    public static ByteString toByteStringOrNull(String string) {
        return string == null ? null : ByteString.fromString(string);
    }

    /**
     * Writes the whole event as field 10: timestamp, name, event details (field 3), metrics (field
     * 5) and a log section (field 6) when logData is non-null. It first sums the outer length from
     * the size helpers. It then writes each nested message's tag and length before its content, so
     * every field written below must be counted in the same form by one of those helpers.
     */
    public static void writeEvent(MessageWriter writer, long timestamp, String name, ThrowableInfo throwable, Thread thread, StackTraceElement[] crashedThreadStacktrace, Thread[] otherThreads, List<StackTraceElement[]> otherThreadStacktraces, int processImportance, Map<String, String> eventAttributes, byte[] logData, ActivityManager.RunningAppProcessInfo processInfo, int processState, String sessionIdentifier, String appInstanceIdentifier, Float batteryLevel, int batteryStatus, boolean isProximityNear, long freeDiscSizeValue, long freeMemoryValue) throws Exception {
        final ByteString installationIdentifierBytes = ByteString.fromString(sessionIdentifier);
        // Dashes are stripped before encoding, so an id like "ab-cd" is stored as "abcd". A null
        // id stays null, and field 4 of the identifiers is left out.
        final ByteString appInstanceIdentifierBytes = toByteStringOrNull(appInstanceIdentifier == null ? null : appInstanceIdentifier.replace("-", ""));
        ByteString logBytes = null;
        if (logData != null) {
            // The bytes are copied before wrapping, so changes the caller makes to logData
            // afterwards do not reach the encoded event.
            byte[] logDataCopy = new byte[logData.length];
            System.arraycopy(logData, 0, logDataCopy, 0, logData.length);
            logBytes = new ByteString(logDataCopy);
        } else {
            // With no log data, the warning is the only effect, and field 6 is left out of both
            // the length and the output.
            Logger.warn("No log data to include with this event.");
        }

        writer.writeTag(10, 2);
        int size = 0;
        size += MessageWriter.computeInt64Size(1, timestamp);
        size += MessageWriter.computeBytesSize(2, ByteString.fromString(name));
        // Event details are sized here and sized again when their length is written. Both calls
        // get identical arguments, so the two results agree.
        int eventDetailsSize = sizeOfEventDetails(throwable, thread, crashedThreadStacktrace, otherThreads, otherThreadStacktraces, processImportance, installationIdentifierBytes, appInstanceIdentifierBytes, eventAttributes, processInfo, processState);
        size += MessageWriter.computeRawVarint32Size(eventDetailsSize) + MessageWriter.computeTagSize(3) + eventDetailsSize;
        int metricsSize = sizeOfMetrics(batteryLevel, batteryStatus, isProximityNear, processState, freeDiscSizeValue, freeMemoryValue);
        size += MessageWriter.computeRawVarint32Size(metricsSize) + MessageWriter.computeTagSize(5) + metricsSize;
        if (logBytes != null) {
            int logSize = MessageWriter.computeBytesSize(1, logBytes);
            size += MessageWriter.computeRawVarint32Size(logSize) + MessageWriter.computeTagSize(6) + logSize;
        }
        writer.writeRawVarint32(size);
        writer.writeInt64(1, timestamp);
        writer.writeBytes(2, ByteString.fromString(name));
        // Nesting from here: event details, then its sections message opened by field 1, holding
        // threads, the exception, the fixed fields and the identifiers.
        writer.writeTag(3, 2);
        writer.writeRawVarint32(sizeOfEventDetails(throwable, thread, crashedThreadStacktrace, otherThreads, otherThreadStacktraces, processImportance, installationIdentifierBytes, appInstanceIdentifierBytes, eventAttributes, processInfo, processState));
        writer.writeTag(1, 2);
        writer.writeRawVarint32(sizeOfSections(throwable, thread, crashedThreadStacktrace, otherThreads, otherThreadStacktraces, processImportance, installationIdentifierBytes, appInstanceIdentifierBytes));
        // The crashed thread is written before the others, which follow in array order.
        writeThread(writer, thread, crashedThreadStacktrace, 4, true);
        for (int i = 0; i < otherThreads.length; i++) {
            writeThread(writer, otherThreads[i], otherThreadStacktraces.get(i), 0, false);
        }
        // The exception chain is field 2 of sections. It starts at index 1, and processImportance
        // serves as the depth limit.
        writeExceptionInfo(writer, throwable, 1, processImportance, 2);
        writer.writeTag(3, 2);
        writer.writeRawVarint32(sizeOfFixedFields());
        writer.writeBytes(1, ZERO_STRING);
        writer.writeBytes(2, ZERO_STRING);
        writer.writeInt64(3, 0L);
        writer.writeTag(4, 2);
        writer.writeRawVarint32(sizeOfIdentifiers(installationIdentifierBytes, appInstanceIdentifierBytes));
        writer.writeInt64(1, 0L);
        writer.writeInt64(2, 0L);
        writer.writeBytes(3, installationIdentifierBytes);
        if (appInstanceIdentifierBytes != null) {
            writer.writeBytes(4, appInstanceIdentifierBytes);
        }
        // Each attribute is its own field-2 key/value message. A null or empty map writes none,
        // and sizeOfEventDetails likewise counts nothing for it.
        if (eventAttributes != null && !eventAttributes.isEmpty()) {
            for (Map.Entry<String, String> entry : eventAttributes.entrySet()) {
                writer.writeTag(2, 2);
                writer.writeRawVarint32(sizeOfKeyValue(entry.getKey(), entry.getValue()));
                writer.writeBytes(1, ByteString.fromString(entry.getKey()));
                writer.writeBytes(2, ByteString.fromString(entry.getValue() == null ? "" : entry.getValue()));
            }
        }
        if (processInfo != null) {
            // true when the process is not in the foreground
            writer.writeBool(3, processInfo.importance != 100);
        }
        // Field 4 closes the event-details message; the metrics section that follows sits at the
        // event level.
        writer.writeInt32(4, processState);
        writer.writeTag(5, 2);
        writer.writeRawVarint32(sizeOfMetrics(batteryLevel, batteryStatus, isProximityNear, processState, freeDiscSizeValue, freeMemoryValue));
        if (batteryLevel != null) {
            float batteryLevelValue = batteryLevel;
            // Fixed32 tag for field 1, then the float bits in little-endian order
            writer.writeRawVarint32(13);
            // For 1.0f the bits are 0x3F800000, written as the bytes 00 00 80 3F.
            int bits = Float.floatToRawIntBits(batteryLevelValue);
            writer.writeRawByte(bits & 0xff);
            writer.writeRawByte(bits >> 8 & 0xff);
            writer.writeRawByte(bits >> 16 & 0xff);
            writer.writeRawByte(bits >> 24 & 0xff);
        }
        // Varint tag for field 2, then the zigzag-encoded value
        writer.writeRawVarint32(16);
        // Zigzag maps -1 to 1 and 1 to 2: for -1, (-2) ^ (-1) = 1. The formula matches
        // sizeOfMetrics with its operands swapped. The 16 written above is 2<<3|0.
        writer.writeRawVarint32(batteryStatus << 1 ^ batteryStatus >> 31);
        writer.writeBool(3, isProximityNear);
        writer.writeInt32(4, processState);
        writer.writeInt64(5, freeDiscSizeValue);
        writer.writeInt64(6, freeMemoryValue);
        // Log bytes are nested one level down: field 6 holds a message whose only field, field 1,
        // is the bytes. Its length is therefore that field's full encoded size.
        if (logBytes != null) {
            writer.writeTag(6, 2);
            writer.writeRawVarint32(MessageWriter.computeBytesSize(1, logBytes));
            writer.writeBytes(1, logBytes);
        }
    }

    /**
     * Length of event details: the sections message, each attribute pair, the background flag when
     * processInfo is non-null, and the process state. Each condition mirrors the corresponding
     * write in writeEvent.
     */
    public static int sizeOfEventDetails(ThrowableInfo throwable, Thread thread, StackTraceElement[] crashedThreadFrames, Thread[] otherThreads, List<StackTraceElement[]> threadStacktraces, int processImportance, ByteString installationIdentifierBytes, ByteString appInstanceIdentifierBytes, Map<String, String> eventAttributes, ActivityManager.RunningAppProcessInfo processInfo, int processState) {
        int size = 0;
        int sectionsSize = sizeOfSections(throwable, thread, crashedThreadFrames, otherThreads, threadStacktraces, processImportance, installationIdentifierBytes, appInstanceIdentifierBytes);
        size += MessageWriter.computeRawVarint32Size(sectionsSize) + MessageWriter.computeTagSize(1) + sectionsSize;
        if (eventAttributes != null) {
            for (Map.Entry<String, String> entry : eventAttributes.entrySet()) {
                int keyValueSize = sizeOfKeyValue(entry.getKey(), entry.getValue());
                size += MessageWriter.computeRawVarint32Size(keyValueSize) + MessageWriter.computeTagSize(2) + keyValueSize;
            }
        }
        if (processInfo != null) {
            size += MessageWriter.computeBoolSize(3, processInfo.importance != 100);
        }
        size += MessageWriter.computeInt32Size(4, processState);
        return size;
    }

    /**
     * Writes one exception under fieldNumber: name (field 1), message (field 3) when non-null,
     * every frame as field 4 marked as a crash frame, then the cause. While index is below count,
     * the cause is nested recursively as field 6. Once index reaches count, the rest of the chain
     * is only counted into field 7. For a chain A→B→C with count 2, A nests B, and B writes field
     * 7 = 1 for C.
     */
    public static void writeExceptionInfo(MessageWriter writer, ThrowableInfo throwable, int index, int count, int fieldNumber) throws Exception {
        // fieldNumber 2 gives 18 (2<<3|2), and 6 gives 50.
        writer.writeRawVarint32(fieldNumber << 3 | 2);
        writer.writeRawVarint32(sizeOfThrowable(throwable, index, count));
        int subNumber = 1;
        writer.writeBytes(subNumber, ByteString.fromString(throwable.name));
        if (throwable.message != null) {
            writer.writeBytes(3, ByteString.fromString(throwable.message));
        }
        for (StackTraceElement frame : throwable.stackTrace) {
            writeStackFrame(writer, 4, frame, true);
        }
        if (throwable.cause != null) {
            if (index < count) {
                writeExceptionInfo(writer, throwable.cause, index + 1, count, 6);
            } else {
                int exceptionCount = 0;
                // Counts every remaining cause, starting with the direct one, and stops only at a
                // null cause.
                for (ThrowableInfo exception = throwable.cause; exception != null; exception = exception.cause) {
                    exceptionCount++;
                }
                writer.writeInt32(7, exceptionCount);
            }
        }
    }

    /**
     * Mirrors writeExceptionInfo branch for branch. A nested cause is counted with its tag and
     * length while index < count; otherwise only the field-7 count is added. With a count of 1 or
     * less, the top exception's causes are never nested.
     */
    public static int sizeOfThrowable(ThrowableInfo throwable, int index, int count) {
        int size = 0;
        size += MessageWriter.computeBytesSize(1, ByteString.fromString(throwable.name));
        if (throwable.message != null) {
            size += MessageWriter.computeBytesSize(3, ByteString.fromString(throwable.message));
        }
        for (StackTraceElement frame : throwable.stackTrace) {
            int frameSize = sizeOfStackFrame(frame, true);
            size += MessageWriter.computeRawVarint32Size(frameSize) + MessageWriter.computeTagSize(4) + frameSize;
        }
        if (throwable.cause != null) {
            if (index < count) {
                int causeSize = sizeOfThrowable(throwable.cause, index + 1, count);
                size += MessageWriter.computeRawVarint32Size(causeSize) + MessageWriter.computeTagSize(6) + causeSize;
            } else {
                int exceptionCount = 0;
                for (ThrowableInfo exception = throwable.cause; exception != null; exception = exception.cause) {
                    exceptionCount++;
                }
                size += MessageWriter.computeInt32Size(7, exceptionCount);
            }
        }
        return size;
    }

    /**
     * Writes a field-8 signal message. Its length is summed inline from the same four fields
     * before they are written, and field 1 is always the enum value 3.
     */
    public static void writeSignal(MessageWriter writer, String name, String code, boolean isAddressInvalid) throws Exception {
        ByteString nameBytes = ByteString.fromString(name);
        ByteString codeBytes = ByteString.fromString(code);
        writer.writeTag(8, 2);

        int size = 0;
        size += MessageWriter.computeEnumSize(1, 3);
        size += MessageWriter.computeBytesSize(2, nameBytes);
        size += MessageWriter.computeBytesSize(3, codeBytes);
        size += MessageWriter.computeBoolSize(4, isAddressInvalid);

        writer.writeRawVarint32(size);
        writer.writeEnum(1, 3);
        writer.writeBytes(2, nameBytes);
        writer.writeBytes(3, codeBytes);
        writer.writeBool(4, isAddressInvalid);
    }

    /**
     * Writes three fields straight into whatever message the writer is currently in, with no tag
     * or length of its own: name as field 1, id as field 2 and value as field 3. The id and name
     * arguments are in the opposite order from their field numbers.
     */
    public static void writeNamedValue(MessageWriter writer, String id, String name, long value) throws Exception {
        writer.writeBytes(1, ByteString.fromString(name));
        writer.writeBytes(2, ByteString.fromString(id));
        writer.writeInt64(3, value);
    }

    /**
     * Writes value two levels deep: field 7 holds a message whose field 5 holds a message carrying
     * the bytes as field 2. The outer length adds field 5's tag and length prefix to the inner
     * size, which is the full encoded size of field 2.
     */
    public static void writeStringField(MessageWriter writer, String value) throws Exception {
        ByteString bytes = ByteString.fromString(value);

        writer.writeTag(7, 2);
        int valueSize = MessageWriter.computeBytesSize(2, bytes);
        writer.writeRawVarint32(MessageWriter.computeRawVarint32Size(valueSize) + MessageWriter.computeTagSize(5) + valueSize);
        writer.writeTag(5, 2);
        writer.writeRawVarint32(valueSize);
        writer.writeBytes(2, bytes);
    }

    /**
     * Writes value, or an empty string for null, as field 1 inside a field-6 message. The length
     * written is exactly that field's encoded size.
     */
    public static void writeNullableString(MessageWriter writer, String value, String secondValue, String thirdValue) throws Exception {
        ByteString valueBytes = ByteString.fromString(value == null ? "" : value);
        toByteStringOrNull(null);
        toByteStringOrNull(null);
        int size = MessageWriter.computeBytesSize(1, valueBytes);
        writer.writeTag(6, 2);
        writer.writeRawVarint32(size);
        writer.writeBytes(1, valueBytes);
    }
}
