/*
 * Writes messages to the Android log under a cached tag and forwards warnings and errors to the
 * runtime executor as ScheduledLogTask objects. Each LogLevelHandle field binds a priority and two
 * flags, then calls logInternal. logInternal builds text with formatMessage, which joins a message
 * with up to three values rendered by formatValue. In redacting mode, formatValue hides numbers
 * and arbitrary objects. getThrottledKey separately reads a stored string and count from the
 * health monitor preferences once enough time has passed.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import app.text.StringHelper;

public final class AppLogger extends InitializableComponent {

    public char separator = 0;

    public String tagName;

    public long interval = -1;

    /**
     * Levels are android.util.Log priorities (6 ERROR, 5 WARN, 4 INFO, 3 DEBUG, 2 VERBOSE). The
     * first flag turns off local printing and the second turns off forwarding to the executor.
     */
    public final LogLevelHandle errorLogger = new LogLevelHandle(this, 6, false, false);
    public final LogLevelHandle errorThrottled = new LogLevelHandle(this, 6, true, false);
    public final LogLevelHandle errorNoCrash = new LogLevelHandle(this, 6, false, true);
    public final LogLevelHandle warnLogger = new LogLevelHandle(this, 5, false, false);
    public final LogLevelHandle warnThrottled = new LogLevelHandle(this, 5, true, false);
    public final LogLevelHandle warnNoCrash = new LogLevelHandle(this, 5, false, true);
    public final LogLevelHandle infoLogger = new LogLevelHandle(this, 4, false, false);

    public final LogLevelHandle debugLogger = new LogLevelHandle(this, 3, false, false);
    public final LogLevelHandle verboseLogger = new LogLevelHandle(this, 2, false, false);

    /**
     * Returning false means initializeIfEnabled marks this logger initialized at once, without
     * calling onInitialize.
     */
    @Override
    public final boolean isEnabled() {
        return false;
    }

    public AppLogger(AppComponent3 k) {
        super(k);
    }

    /**
     * Returns null unless the time since the stored timestamp lies between interval and twice
     * interval. Math.abs makes a future timestamp count by its distance. With interval 1000, an
     * entry 1500 ms old yields the stored string and count. At 2500 ms old the entry is released
     * and null is returned. At 500 ms old null is returned and the preferences are left untouched.
     */
    public final String getThrottledKey() {
        HealthMonitor state = getMeasurementPrefs().healthMonitor;
        state.prefs.requireSetup();
        long j = 0;
        Pair pair = null;

        state.prefs.requireSetup();
        long j2 = state.prefs.getPreferences().getLong(state.key, 0);
        // A zero timestamp means nothing is stored, so the state is released and the elapsed time
        // stays 0.
        if (j2 == 0) {
            state.release();
        } else {
            j = Math.abs(j2 - state.prefs.owner.clock.currentTimeMillis());
        }
        long j3 = state.interval;
        if (j >= j3) {
            if (j > (j3 << 1)) {
                state.release();
            } else {
                String string = state.prefs.getPreferences().getString(state.stringKey, null);
                long j4 = state.prefs.getPreferences().getLong(state.countKey, 0);
                state.release();
                // A missing string or a count of zero or less maps to EMPTY_PAIR, which the check
                // below treats like no result.
                pair = (string == null || j4 <= 0) ? MeasurementPrefs.EMPTY_PAIR : new Pair(string, Long.valueOf(j4));
            }
        }
        if (pair == null || pair == MeasurementPrefs.EMPTY_PAIR) {
            return null;
        }
        String valueOf = String.valueOf(pair.second);
        String str = (String) pair.first;
        // Builds the result from the count text, a colon and the stored string, sizing the builder
        // for the count plus the separator.
        return StringHelper.appendAll(StringHelper.sizedBuilder(str, valueOf.length() + 1), valueOf, ":", str);
    }

    public final String getTag() {
        String str;
        // Resolved once under the lock. Falls back to "FA" when owner.mainTag is null.
        synchronized (this) {
            if (this.tagName == null) {
                this.tagName = this.owner.mainTag != null ? this.owner.mainTag : "FA";
            }
            str = this.tagName;
        }
        return str;
    }

    public final LogLevelHandle getVerboseLogger() {
        return this.verboseLogger;
    }

    public final LogLevelHandle getErrorLogger() {
        return this.errorLogger;
    }

    public final LogLevelHandle getWarnLogger() {
        return this.warnLogger;
    }

    public final LogLevelHandle getWarnNoCrashLogger() {
        return this.warnNoCrash;
    }

    public final LogLevelHandle getDebugLogger() {
        return this.debugLogger;
    }

    /**
     * Prints at the given priority without the isLoggable check and without forwarding. This lets
     * logInternal report scheduler problems without recursing into itself.
     */
    public final void printLog(int i, String str) {
        android.util.Log.println(i, getTag(), str);
    }

    public final boolean isLoggable(int i) {
        return android.util.Log.isLoggable(getTag(), i);
    }

    /**
     * Local printing needs the first flag false and the tag loggable at priority i, and it uses
     * the unredacted form. Forwarding needs the second flag false and a priority of 5 (WARN) or
     * higher. Forwarding also requires a non-null message and an executor that exists and is
     * initialized.
     */
    public final void logInternal(int i, boolean z, boolean z2, String str, Object obj, Object obj2, Object obj3) {
        if (!z && Log.isLoggable(getTag(), i)) {
            android.util.Log.println(i, getTag(), formatMessage(false, str, obj, obj2, obj3));
        }
        if (!z2 && i >= 5) {
            Preconditions.checkNotNull(str);
            AppRuntime service = this.owner.executor;
            if (service == null) {
                printLog(6, "Scheduler not set. Not logging error/warn");
            } else if (!service.isInitialized()) {
                printLog(6, "Scheduler not initialized. Not logging error/warn");
            } else {
                // The priority is clamped to 0..8 before scheduling: -1 becomes 0 and 9 becomes 8,
                // while 6 passes unchanged.
                if (i < 0) {
                    i = 0;
                }
                service.execute(new ScheduledLogTask(this, i >= 9 ? 8 : i, str, obj, obj2, obj3));
            }
        }
    }

    /**
     * Returns "" for null. Integers are widened to Long so both take the same path. With z false,
     * every value prints via String.valueOf. With z true, Longs of magnitude 100 or more become a
     * digit-count range, Throwables lose their message, RawString passes through, Booleans stay as
     * they are and any other object becomes "-".
     */
    public static String formatValue(boolean z, Object obj) {
        Object valueOf;
        String str = "";
        if (obj == null) {
            return str;
        }
        if (obj instanceof Integer) {
            valueOf = Long.valueOf((long) ((Integer) obj).intValue());
        } else {
            valueOf = obj;
        }
        if (valueOf instanceof Long) {
            if (!z) {
                return String.valueOf(obj);
            }
            if (java.lang.Math.abs(((Long) valueOf).longValue()) < 100) {
                return String.valueOf(obj);
            }
            // The sign comes from the value's text so that a negative number keeps its minus in
            // front of both bounds.
            if (String.valueOf(obj).charAt(0) == '-') {
                str = "-";
            }
            // Larger values are reduced to the range of numbers with the same digit count
            String valueOf2 = String.valueOf(java.lang.Math.abs(((Long) valueOf).longValue()));
            // For -4321 there are 4 digits, so the bounds are 10^3 = 1000 and 10^4 - 1 = 9999.
            // These are joined with "..." and each is prefixed with "-".
            long round = java.lang.Math.round(java.lang.Math.pow(10.0d, (double) (valueOf2.length() - 1)));
            long round2 = java.lang.Math.round(java.lang.Math.pow(10.0d, (double) valueOf2.length()) - 1.0d);
            int capacity = str.length() + 43;
            return StringHelper.newBuilder(str.length() + capacity, str, round, "...").append(str).append(round2)
                    .toString();
        } else if (valueOf instanceof Boolean) {
            return String.valueOf(obj);
        } else {
            // Redacting keeps only the class name, otherwise toString is used, including the
            // message. The loop then appends the first non-native stack frame whose class has the
            // same parent package as AppComponent3, and stops at that frame.
            if (valueOf instanceof Throwable) {
                Throwable th = (Throwable) obj;
                StringBuilder sb2 = new StringBuilder(z ? th.getClass().getName() : th.toString());
                String parentPackage = getParentPackage(AppComponent3.class.getCanonicalName());
                StackTraceElement[] stackTrace = th.getStackTrace();
                int length = stackTrace.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    StackTraceElement stackTraceElement = stackTrace[i];
                    if (!stackTraceElement.isNativeMethod()) {
                        String className = stackTraceElement.getClassName();
                        if (className != null && getParentPackage(className).equals(parentPackage)) {
                            sb2.append(": ");
                            sb2.append(stackTraceElement);
                            break;
                        }
                    }
                    i++;
                }
                return sb2.toString();
            } else if (valueOf instanceof RawString) {
                return ((RawString) obj).rawValue;
            } else {
                if (z) {
                    return "-";
                }
                return String.valueOf(obj);
            }
        }
    }

    /**
     * Strips everything after the last '.' (char 46). "a.b.C" gives "a.b", a name without dots is
     * returned unchanged, and null or empty gives "".
     */
    public static String getParentPackage(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        int lastIndexOf = str.lastIndexOf(46);
        return lastIndexOf == -1 ? str : str.substring(0, lastIndexOf);
    }

    /**
     * Null stays null, which formatValue then renders as "".
     */
    public static Object wrapRawString(String str) {
        if (str == null) {
            return null;
        }
        return new RawString(str);
    }

    /**
     * Empty parts are skipped. ": " follows the message and ", " separates values. For ("Upload",
     * 5, null, "x") the result is "Upload: 5, x". With an empty message it is "5, x", and with
     * only a message it is just the message.
     */
    public static String formatMessage(boolean z, String str, Object obj, Object obj2, Object obj3) {
        String str2;
        String str3 = "";
        if (str == null) {
            str = str3;
        }
        String formatValue = formatValue(z, obj);
        String formatValue2 = formatValue(z, obj2);
        String formatValue3 = formatValue(z, obj3);
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(str)) {
            sb.append(str);
            str3 = ": ";
        }
        if (!TextUtils.isEmpty(formatValue)) {
            sb.append(str3);
            sb.append(formatValue);
            str3 = ", ";
        }
        if (!TextUtils.isEmpty(formatValue2)) {
            sb.append(str3);
            sb.append(formatValue2);
            str2 = ", ";
        } else {
            str2 = str3;
        }
        if (!TextUtils.isEmpty(formatValue3)) {
            sb.append(str2);
            sb.append(formatValue3);
        }
        return sb.toString();
    }
}
