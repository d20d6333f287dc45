package app.ads.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import app.ads.internal.AbstractFuture;
import app.ads.internal.ChainingFuture;
import app.ads.internal.CancellableFuture;
import app.ads.internal.ListenableFuture;
import app.ads.internal.ResultCallback;
import app.ads.internal.ResultCallback2;
import app.measurement2.PackStateDispatcher;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The ads SDK's shared static helpers: argument and state checks, logging, futures and a few small
 * utilities used across the SDK and its bundled parts.
 */
public final class Preconditions {
    public static final String TAG = "Ads";

    private Preconditions() {
    }

    // ---- null, argument, state and index checks ----

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /** The null check of a value a factory or parameter holder hands on. */
    public static <T> T checkParams(T params) {
        return checkNotNull(params);
    }

    /** The null check a factory applies to the executor it provides. */
    public static <T> T register(T executor) {
        return checkNotNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static <T> T registerExecutor(T executor) {
        return register(executor);
    }

    public static void checkNonNullResult(Object result, String messageFormat, Object argument) {
        if (result == null) {
            throw new NullPointerException(String.format(messageFormat, argument));
        }
    }

    public static String checkNotEmpty(String string) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    /** Fails when a component builder was not given a required module or instance. */
    public static void checkBuilderRequirement(Object requirement, Class<?> type) {
        if (requirement == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    public static void requireBinding(Object requirement, Class<?> type) {
        checkBuilderRequirement(requirement, type);
    }

    public static void checkInstance(Object requirement, Class<?> type) {
        checkBuilderRequirement(requirement, type);
    }

    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(index < 0
                    ? "index (" + index + ") must not be negative"
                    : "index (" + index + ") must be less than size (" + size + ")");
        }
        return index;
    }

    public static int checkIndex(int index, int size) {
        return checkElementIndex(index, size);
    }

    /** Checks that start..end is a valid range of a sequence of the given size. */
    public static void checkRange(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            String message;
            if (start < 0 || start > size) {
                message = badPositionIndex(start, size, "start index");
            } else if (end < 0 || end > size) {
                message = badPositionIndex(end, size, "end index");
            } else {
                message = "end index (" + end + ") must not be less than start index (" + start + ")";
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    /** The message for a position index outside 0..size. */
    public static String badPositionIndex(int index, int size, String description) {
        if (index < 0) {
            return description + " (" + index + ") must not be negative";
        }
        if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        }
        return description + " (" + index + ") must not be greater than size (" + size + ")";
    }

    // ---- logging ----

    /** Whether the SDK's log tag logs at this level (android.util.Log levels). */
    public static boolean isLoggable(int level) {
        return Log.isLoggable(TAG, level);
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void logDebug(String message) {
        Log.d(TAG, message);
    }

    public static void logInfo(String message) {
        Log.i(TAG, message);
    }

    public static void logNote(String message) {
        Log.i(TAG, message);
    }

    public static void logMessage(String message) {
        Log.w(TAG, message);
    }

    /** Logs the ad unit and title of an ad whose page finished loading. */
    public static void logMessage(String adUnitId, String title, String detail) {
        Log.d(TAG, "Ad " + adUnitId + " (" + title + ") loaded. " + detail);
    }

    /**
     * Marks a latency point (label) of an ad web view's timing record; the latency reporting
     * service is not rebuilt here, so the mark is only logged.
     */
    public static void recordLatency(Object eventSource, Object timing, String label) {
        Log.d(TAG, "Latency mark: " + label);
    }

    public static void logWarning(String message) {
        Log.w(TAG, message);
    }

    public static void logWarning(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warn(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static void logError(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void logException(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void recordCause(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }

    /** Logs an ad load failure with its error code and the place it was seen. */
    public static void logError(int errorCode, Throwable throwable, String where) {
        Log.w(TAG, where + " failed with error code " + errorCode, throwable);
    }

    public static void logFailure(int errorCode, Throwable throwable, String where) {
        logError(errorCode, throwable, where);
    }

    /** Logs the failure of the future, if it fails, under the given name. */
    public static void logFailure(ListenableFuture<?> future, String where) {
        addCallback(future, new ResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onFailure(Throwable throwable) {
                logError(where + " failed", throwable);
            }
        }, Runnable::run);
    }

    public static void attachFailureLogger(ListenableFuture<?> future, String where) {
        logFailure(future, where);
    }

    // ---- listeners held in references ----

    /**
     * Runs the action on the listener the reference holds, if any. A failed remote call is logged;
     * a listener that delegates to a missing one is logged too.
     */
    public static <T> void consumeIfPresent(AtomicReference<T> reference, ResultCallback2<T> action) {
        T listener = reference.get();
        if (listener == null) {
            return;
        }
        try {
            action.accept(listener);
        } catch (RemoteException e) {
            logError("#007 Could not call remote method.", e);
        } catch (NullPointerException e) {
            logWarning("NullPointerException occurs when invoking a method from a delegating listener.", e);
        }
    }

    public static <T> void callIfSet(AtomicReference<T> reference, ResultCallback2<T> action) {
        consumeIfPresent(reference, action);
    }

    public static <T> void acceptIfPresent(AtomicReference<T> reference, ResultCallback2<T> action) {
        consumeIfPresent(reference, action);
    }

    // ---- futures ----

    public static <V> ListenableFuture<V> immediateFuture(V value) {
        CancellableFuture<V> future = new CancellableFuture<>();
        future.set(value);
        return future;
    }

    public static <V> ListenableFuture<V> nullFuture(V value) {
        return immediateFuture(value);
    }

    public static <V> ListenableFuture<V> completedFuture(V value) {
        return immediateFuture(value);
    }

    public static <V> ListenableFuture<V> create(V value) {
        return immediateFuture(value);
    }

    public static <V> ListenableFuture<V> process(V value) {
        return immediateFuture(value);
    }

    public static <V> ListenableFuture<V> immediateFailedFuture(Throwable throwable) {
        CancellableFuture<V> future = new CancellableFuture<>();
        future.setException(throwable);
        return future;
    }

    /** Runs the task at once and returns its future; a task that throws gives a failed future. */
    public static <V> ListenableFuture<V> submit(Callable<? extends ListenableFuture<V>> task) {
        try {
            ListenableFuture<V> future = task.call();
            checkNonNullResult(future, "AsyncCallable.call returned null instead of a Future. "
                    + "Did you mean to return immediateFuture(null)? %s", task);
            return future;
        } catch (Throwable t) {
            return immediateFailedFuture(t);
        }
    }

    /** Runs the callable on the executor; the returned future completes with its result. */
    public static <V> ListenableFuture<V> submit(Callable<V> callable, Executor executor) {
        app.ads.internal.TaskFuture<V> task = new app.ads.internal.TaskFuture<>(callable);
        executor.execute(task);
        return task;
    }

    /** Calls back on the executor when the future completes. */
    public static <V> void addCallback(ListenableFuture<V> future, ResultCallback<? super V> callback,
            Executor executor) {
        checkNotNull(callback);
        future.addListener(() -> {
            V value;
            try {
                value = getDone(future);
            } catch (ExecutionException e) {
                callback.onFailure(e.getCause());
                return;
            } catch (RuntimeException | Error e) {
                callback.onFailure(e);
                return;
            }
            callback.onSuccess(value);
        }, executor);
    }

    /** The value of a completed future, waiting without giving way to interrupts. */
    public static <V> V getDone(Future<V> future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The failure of a done future of the SDK's own kind, or null. */
    public static Throwable getFailure(app.ads.internal.AbstractMarker future) {
        if (future instanceof AbstractFuture) {
            return ((AbstractFuture<?>) future).tryInternalFastPathGetFailure();
        }
        return null;
    }

    /** The future's value; a failure is thrown again unchecked. */
    public static <V> V unwrap(Future<V> future) {
        try {
            return getDone(future);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof Error) {
                throw new ExecutionError((Error) cause);
            }
            throw new UncheckedExecutionException(cause);
        }
    }

    public static final class UncheckedExecutionException extends RuntimeException {
        public UncheckedExecutionException(Throwable cause) {
            super(cause);
        }
    }

    public static final class ExecutionError extends Error {
        public ExecutionError(Error cause) {
            super(cause);
        }
    }

    /**
     * A future with the input's outcome, which fails with a TimeoutException (and cancels the
     * input) if the input is not done within the time.
     */
    public static <V> ChainingFuture<V> withTimeoutFuture(ListenableFuture<V> input, long time,
            TimeUnit unit, ScheduledExecutorService scheduler) {
        if (input.isDone()) {
            return ChainingFuture.wrap(input);
        }
        TimeoutFuture<V> result = new TimeoutFuture<>(input);
        result.timer = scheduler.schedule(result::fire, time, unit);
        input.addListener(result::forward, Runnable::run);
        return result;
    }

    public static <V> ChainingFuture<V> withTimeout(ListenableFuture<V> input, long time,
            TimeUnit unit, ScheduledExecutorService scheduler) {
        return withTimeoutFuture(input, time, unit, scheduler);
    }

    public static <V> ChainingFuture<V> timeoutFuture(ListenableFuture<V> input, long time,
            TimeUnit unit, ScheduledExecutorService scheduler) {
        return withTimeoutFuture(input, time, unit, scheduler);
    }

    static final class TimeoutFuture<V> extends ChainingFuture<V> {
        ListenableFuture<V> input;
        ScheduledFuture<?> timer;

        TimeoutFuture(ListenableFuture<V> input) {
            this.input = input;
        }

        void forward() {
            ListenableFuture<V> current = input;
            if (current != null) {
                setFuture(current);
            }
        }

        void fire() {
            ListenableFuture<V> current = input;
            if (current == null) {
                return;
            }
            input = null;
            if (current.isDone()) {
                setFuture(current);
                return;
            }
            String message = "Timed out: " + current;
            current.cancel(true);
            setException(new TimeoutException(message));
        }

        @Override
        protected void afterDone() {
            ListenableFuture<V> current = input;
            if (current != null && isCancelled()) {
                current.cancel(wasInterrupted());
            }
            ScheduledFuture<?> pendingTimer = timer;
            if (pendingTimer != null) {
                pendingTimer.cancel(false);
            }
            input = null;
            timer = null;
        }
    }

    /** Combines futures: the combiner's callable runs once all of them are done, in any way. */
    public static <V> AllComplete whenAllComplete(Collection<? extends ListenableFuture<? extends V>> futures) {
        return new AllComplete(new ArrayList<>(futures));
    }

    public static final class AllComplete {
        private final List<ListenableFuture<?>> futures;

        AllComplete(List<ListenableFuture<?>> futures) {
            this.futures = futures;
        }

        /** Runs the callable on the executor when every future is done; its result completes the returned future. */
        public <C> ListenableFuture<C> callAsync(Callable<C> callable, Executor executor) {
            CancellableFuture<C> result = new CancellableFuture<>();
            AtomicInteger remaining = new AtomicInteger(futures.size() + 1);
            Runnable countDown = () -> {
                if (remaining.decrementAndGet() == 0) {
                    try {
                        executor.execute(() -> {
                            if (result.isDone()) {
                                return;
                            }
                            try {
                                result.set(callable.call());
                            } catch (ExecutionException e) {
                                result.setException(e.getCause());
                            } catch (Throwable t) {
                                result.setException(t);
                            }
                        });
                    } catch (RuntimeException e) {
                        result.setException(e);
                    }
                }
            };
            for (ListenableFuture<?> future : futures) {
                future.addListener(countDown, Runnable::run);
            }
            countDown.run();
            return result;
        }
    }

    /** A task that runs the callable on the executor and completes with its result. */
    public static <T> app.tasks.continuation.Task<T> callInBackground(Executor executor,
            Callable<T> callable) {
        checkNotNull(executor, "Executor must not be null");
        checkNotNull(callable, "Callback must not be null");
        app.tasks.continuation.TaskImpl<T> task = new app.tasks.continuation.TaskImpl<>();
        executor.execute(new app.tasks.continuation.CallableRunnable(task, callable));
        return task;
    }

    public static <T> app.tasks.continuation.Task<T> forResult(T result) {
        app.tasks.continuation.TaskImpl<T> task = new app.tasks.continuation.TaskImpl<>();
        task.setResult(result);
        return task;
    }

    // ---- suppliers ----

    /** A supplier that asks the delegate once, on first use, and keeps the value. */
    public static <T> PackStateDispatcher<T> memoize(PackStateDispatcher<T> delegate) {
        if (delegate instanceof app.measurement2.MemoizedSupplier) {
            return delegate;
        }
        return new app.measurement2.MemoizedSupplier<>(delegate);
    }

    // ---- hashing and collections ----

    /** Spreads the bits of a hash code so that tables indexed by its low bits fill evenly. */
    public static int smear(int hashCode) {
        return (int) (0x1b873593 * Integer.rotateLeft((int) (hashCode * 0xcc9e2d51L), 15));
    }

    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /** The hash of a set: the sum of its elements' hashes, null counting as 0. */
    public static int unorderedHash(Set<?> set) {
        int hash = 0;
        for (Object element : set) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }

    public static int hashCodeImpl(Set<?> set) {
        return unorderedHash(set);
    }

    /** A hash map capacity that holds the expected number of entries without a resize. */
    public static int initialCapacity(int expectedSize) {
        if (expectedSize < 3) {
            checkNonNegative(expectedSize, "expectedSize");
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /** Splits text into lower-case word tokens; with dropPunctuation, only letters and digits count. */
    public static String[] tokenize(String text, boolean dropPunctuation) {
        if (text == null) {
            return null;
        }
        List<String> tokens = new ArrayList<>();
        StringBuilder token = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            boolean part = dropPunctuation ? Character.isLetterOrDigit(c) : !Character.isWhitespace(c);
            if (part) {
                token.append(Character.toLowerCase(c));
            } else if (token.length() > 0) {
                tokens.add(token.toString());
                token.setLength(0);
            }
        }
        if (token.length() > 0) {
            tokens.add(token.toString());
        }
        return tokens.toArray(new String[0]);
    }

    // ---- bundles, resources and files ----

    public static Bundle getOrCreateBundle(Bundle bundle, String key) {
        Bundle child = bundle.getBundle(key);
        return child != null ? child : new Bundle();
    }

    /** Reads the key; a missing key is filled with the default value and that is returned. */
    public static <T> T putDefault(Bundle bundle, String key, Class<T> type, T defaultValue) {
        Object value = bundle.get(key);
        if (value == null) {
            putTyped(bundle, key, defaultValue);
            return defaultValue;
        }
        if (!type.isInstance(value)) {
            throw new IllegalStateException(String.format(
                    "Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
                    key, type.getCanonicalName(), value.getClass().getCanonicalName()));
        }
        return type.cast(value);
    }

    /** Stores a normalized user property value under "value" with its own type. */
    public static void putValue(Bundle bundle, Object value) {
        putTyped(bundle, "value", value);
    }

    private static void putTyped(Bundle bundle, String key, Object value) {
        if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else if (value instanceof Bundle) {
            bundle.putBundle(key, (Bundle) value);
        } else if (value == null) {
            bundle.putString(key, null);
        } else {
            bundle.putString(key, value.toString());
        }
    }

    /** The app's string resource of that name, or null when it has none. */
    public static String getStringResource(Context context, String name) {
        checkNotNull(context);
        android.content.res.Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "string", context.getPackageName());
        if (id == 0) {
            return null;
        }
        return resources.getString(id);
    }

    /** The bundle key of a per-pack value: the key, a dot and the pack name. */
    public static String formatKey(String key, String packName) {
        return String.format("%s.%s", key, packName);
    }

    /**
     * Asks the signal module server for a module newer than the installed version/digest. Plain
     * stand-in: that server is not rebuilt, so the answer carries no module (AdsManager's 5009).
     */
    public static app.ads.internal.ModuleResponse fetchModule(Context context, app.ads.internal.Architecture architecture,
            String version, String digest, String formatVersion, app.ads.internal.SignalRequestBuilder listener) {
        return new app.ads.internal.ModuleResponse(null, 0);
    }

    /** The file of the given name in the folder of one config version. */
    public static File resolveFile(String version, String name, File baseDir) {
        return new File(new File(baseDir, version), name);
    }

    // ---- platform ----

    /** True on Android 11 and later, where reading the network type needs a permission. */
    public static boolean isReady() {
        return Build.VERSION.SDK_INT >= 30;
    }

    /** True where the platform tells instant apps apart (Android 8 and later). */
    public static boolean supportsInstantApps() {
        return Build.VERSION.SDK_INT >= 26;
    }

    /** Whether this app runs as an instant app. */
    public static boolean PackStatusProvider(Context context) {
        PackageManager packageManager = context.getPackageManager();
        if (supportsInstantApps()) {
            return packageManager.isInstantApp();
        }
        try {
            context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    // ---- bytes and protocol buffer decoding ----

    public static byte[] concat(byte[]... chunks) {
        int length = 0;
        for (byte[] chunk : chunks) {
            if (length > Integer.MAX_VALUE - chunk.length) {
                throw new IllegalArgumentException("exceeded size limit");
            }
            length += chunk.length;
        }
        byte[] result = new byte[length];
        int position = 0;
        for (byte[] chunk : chunks) {
            System.arraycopy(chunk, 0, result, position, chunk.length);
            position += chunk.length;
        }
        return result;
    }

    /** Reads a 32-bit varint at position into context.tag; returns the position after it. */
    public static int readVarint(byte[] data, int position, app.measurement2.ParseContext context)
            throws java.io.IOException {
        int result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (position >= data.length) {
                throw truncated();
            }
            byte b = data[position++];
            if (shift < 32) {
                result |= (b & 0x7f) << shift;
            }
            if (b >= 0) {
                context.tag = result;
                return position;
            }
        }
        throw new java.io.IOException("CodedInputStream encountered a malformed varint.");
    }

    private static long[] readVarint64(byte[] data, int position) throws java.io.IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (position >= data.length) {
                throw truncated();
            }
            byte b = data[position++];
            result |= (long) (b & 0x7f) << shift;
            if (b >= 0) {
                return new long[] {result, position};
            }
        }
        throw new java.io.IOException("CodedInputStream encountered a malformed varint.");
    }

    private static java.io.IOException truncated() {
        return new java.io.IOException("While parsing a protocol message, the input ended unexpectedly "
                + "in the middle of a field.  This could mean either that the input has been "
                + "truncated or that an embedded message misreported its own length.");
    }

    /** Reads a length-prefixed byte string into context.value; returns the position after it. */
    public static int readBytes(byte[] data, int position, app.measurement2.ParseContext context)
            throws java.io.IOException {
        position = readVarint(data, position, context);
        int length = context.tag;
        if (length < 0) {
            throw new java.io.IOException("CodedInputStream encountered an embedded string or message "
                    + "which claimed to have negative size.");
        }
        if (length > data.length - position) {
            throw truncated();
        }
        context.value = length == 0 ? new app.measurement2.LiteralByteString(new byte[0])
                : new app.measurement2.LiteralByteString(java.util.Arrays.copyOfRange(data, position, position + length));
        return position + length;
    }

    /**
     * Reads the value of a field whose tag is already read and keeps it in the unknown-field set;
     * returns the position after it.
     */
    public static int parseField(int tag, byte[] data, int position, int limit,
            app.measurement2.UnknownFieldSetLite fields, app.measurement2.ParseContext context)
            throws java.io.IOException {
        if ((tag >>> 3) == 0) {
            throw new java.io.IOException("Protocol message contained an invalid tag (zero).");
        }
        switch (tag & 7) {
            case 0: {
                long[] read = readVarint64(data, position);
                fields.storeField(tag, read[0]);
                return (int) read[1];
            }
            case 1:
                if (limit - position < 8) {
                    throw truncated();
                }
                fields.storeField(tag, java.nio.ByteBuffer.wrap(data, position, 8)
                        .order(java.nio.ByteOrder.LITTLE_ENDIAN).getLong());
                return position + 8;
            case 2:
                position = readBytes(data, position, context);
                fields.storeField(tag, context.value);
                return position;
            case 3: {
                app.measurement2.UnknownFieldSetLite group = app.measurement2.UnknownFieldSetLite.newInstance();
                int endTag = (tag & ~7) | 4;
                int lastTag = 0;
                while (position < limit) {
                    position = readVarint(data, position, context);
                    lastTag = context.tag;
                    if (lastTag == endTag) {
                        break;
                    }
                    position = parseField(lastTag, data, position, limit, group, context);
                }
                if (position > limit || lastTag != endTag) {
                    throw new java.io.IOException("Failed to parse the message.");
                }
                fields.storeField(tag, group);
                return position;
            }
            case 5:
                if (limit - position < 4) {
                    throw truncated();
                }
                fields.storeField(tag, java.nio.ByteBuffer.wrap(data, position, 4)
                        .order(java.nio.ByteOrder.LITTLE_ENDIAN).getInt());
                return position + 4;
            default:
                throw new java.io.IOException("Protocol message contained an invalid tag (zero).");
        }
    }

    /** Skips the value of a field whose tag is already read; returns the position after it. */
    public static int parseUnknownField(int tag, byte[] data, int position, int limit,
            app.measurement2.ParseContext context) throws java.io.IOException {
        if ((tag >>> 3) == 0) {
            throw new java.io.IOException("Protocol message contained an invalid tag (zero).");
        }
        switch (tag & 7) {
            case 0:
                return (int) readVarint64(data, position)[1];
            case 1:
                return position + 8;
            case 2:
                position = readVarint(data, position, context);
                return position + context.tag;
            case 3: {
                int endTag = (tag & ~7) | 4;
                int lastTag = 0;
                while (position < limit) {
                    position = readVarint(data, position, context);
                    lastTag = context.tag;
                    if (lastTag == endTag) {
                        break;
                    }
                    position = parseUnknownField(lastTag, data, position, limit, context);
                }
                if (position > limit || lastTag != endTag) {
                    throw new java.io.IOException("Failed to parse the message.");
                }
                return position;
            }
            case 5:
                return position + 4;
            default:
                throw new java.io.IOException("Protocol message contained an invalid tag (zero).");
        }
    }

    // ---- elliptic curve keys ----

    /** The curve of a key proto's curve number (2, 3, 4: NIST P-256, P-384, P-521). */
    public static app.ads.internal.EcCurve getCurve(int curveType) throws java.security.GeneralSecurityException {
        switch (curveType) {
            case 2:
                return app.ads.internal.EcCurve.NIST_P256;
            case 3:
                return app.ads.internal.EcCurve.NIST_P384;
            case 4:
                return app.ads.internal.EcCurve.NIST_P521;
            default:
                throw new java.security.GeneralSecurityException("unknown curve type: " + curveType);
        }
    }

    /** The HMAC algorithm name of a key proto's hash number (1 SHA1, 3 SHA256, 4 SHA512). */
    public static String getHashType(int hashType) throws java.security.NoSuchAlgorithmException {
        switch (hashType) {
            case 1:
                return "HmacSha1";
            case 3:
                return "HmacSha256";
            case 4:
                return "HmacSha512";
            default:
                throw new java.security.NoSuchAlgorithmException("hash unsupported for HMAC: " + hashType);
        }
    }

    /** The point encoding of a key proto's format number (1, 2, 3). */
    public static app.ads.internal.CompressionMode getEncodingType(int pointFormat)
            throws java.security.GeneralSecurityException {
        switch (pointFormat) {
            case 1:
                return app.ads.internal.CompressionMode.UNCOMPRESSED;
            case 2:
                return app.ads.internal.CompressionMode.COMPRESSED;
            case 3:
                return app.ads.internal.CompressionMode.DO_NOT_USE_CRUNCHY_UNCOMPRESSED;
            default:
                throw new java.security.GeneralSecurityException("unknown point format: " + pointFormat);
        }
    }

    /** The platform's parameters of the curve. */
    public static java.security.spec.ECParameterSpec getCurveSpec(app.ads.internal.EcCurve curve)
            throws java.security.GeneralSecurityException {
        String name;
        switch (curve) {
            case NIST_P256:
                name = "secp256r1";
                break;
            case NIST_P384:
                name = "secp384r1";
                break;
            default:
                name = "secp521r1";
                break;
        }
        java.security.AlgorithmParameters parameters = java.security.AlgorithmParameters.getInstance("EC");
        parameters.init(new java.security.spec.ECGenParameterSpec(name));
        return parameters.getParameterSpec(java.security.spec.ECParameterSpec.class);
    }

    /** Fails unless the point lies on the curve: y^2 = x^3 + ax + b over its prime field. */
    public static void checkPointOnCurve(java.security.spec.ECPoint point,
            java.security.spec.EllipticCurve curve) throws java.security.GeneralSecurityException {
        java.math.BigInteger p = ((java.security.spec.ECFieldFp) curve.getField()).getP();
        java.math.BigInteger x = point.getAffineX();
        java.math.BigInteger y = point.getAffineY();
        if (x == null || y == null) {
            throw new java.security.GeneralSecurityException("point is at infinity");
        }
        if (x.signum() == -1 || x.compareTo(p) >= 0) {
            throw new java.security.GeneralSecurityException("x is out of range");
        }
        if (y.signum() == -1 || y.compareTo(p) >= 0) {
            throw new java.security.GeneralSecurityException("y is out of range");
        }
        java.math.BigInteger lhs = y.multiply(y).mod(p);
        java.math.BigInteger rhs = x.multiply(x).add(curve.getA()).multiply(x).add(curve.getB()).mod(p);
        if (!lhs.equals(rhs)) {
            throw new java.security.GeneralSecurityException("Point is not on curve");
        }
    }

    // ---- offline signal statistics ----

    private static final String[] STATISTIC_NAMES = {
            "total_requests", "failed_requests", "last_successful_request_time"};

    /** The row of one offline signal statistic (0 total, 1 failed, 2 last success time). */
    public static android.database.Cursor queryStatistic(android.database.sqlite.SQLiteDatabase db,
            int statistic) {
        return db.query("offline_signal_statistics", new String[] {"value"}, "statistic_name = ?",
                new String[] {STATISTIC_NAMES[statistic]}, null, null, null);
    }

    /** One offline signal statistic, 0 when it has no row. */
    public static int readIntStatistic(android.database.sqlite.SQLiteDatabase db, int statistic) {
        android.database.Cursor cursor = queryStatistic(db, statistic);
        try {
            if (cursor.getCount() > 0) {
                cursor.moveToNext();
                return cursor.getInt(cursor.getColumnIndexOrThrow("value"));
            }
            return 0;
        } finally {
            cursor.close();
        }
    }

    // ---- media ----

    public static boolean isAudioMimeType(String mimeType) {
        return mimeType != null && mimeType.startsWith("audio/");
    }

    public static boolean isVideoMimeType(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }

    // ---- messages to the ad's script engine ----

    public static void sendJson(app.ads.internal.EngineHost host, String name, JSONObject json) {
        host.sendEvent(name, json.toString());
    }

    /** Delivers a message to the page's AFMA_ReceiveMessage handler. */
    public static void sendStringEvent(app.ads.internal.EngineHost host, String name, String json) {
        StringBuilder script = new StringBuilder(name.length() + json.length() + 54);
        script.append("(window.AFMA_ReceiveMessage || function() {})('").append(name).append("',")
                .append(json).append(");");
        String text = script.toString();
        logDebug(text.length() != 0 ? "Dispatching AFMA event: ".concat(text) : "Dispatching AFMA event: ");
        host.onLog(text);
    }

    /** Calls the page's function of that name with the JSON as its argument. */
    public static void sendJsonEvent(app.ads.internal.EngineHost host, String name, JSONObject json) {
        String arguments = json.toString();
        host.onLog(name + "(" + arguments + ");");
    }

    public static void sendParamsEvent(app.ads.internal.EngineHost host, String name, java.util.Map<?, ?> params) {
        try {
            host.sendEvent(name, new JSONObject(params).toString());
        } catch (RuntimeException e) {
            logWarning("Could not convert parameters to JSON.");
        }
    }

    // ---- ad requests and errors ----

    /** The URL the web view should load for a request: this build attaches no click signals. */
    public static String resolveUrl(String url, Context context, boolean mraid) {
        return url;
    }

    private static volatile boolean requestHintLogged;

    /** On the first request of a device that is not a test device, logs how to get test ads. */
    public static void checkAdRequest(Context context, boolean isTestDevice) {
        if (isTestDevice || requestHintLogged) {
            return;
        }
        requestHintLogged = true;
        logInfo("Use RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList(...)) to get "
                + "test ads on this device.");
    }

    public static void checkNotMainThread(Context context, boolean isTestDevice) {
        checkAdRequest(context, isTestDevice);
    }

    /** The public error code and message of an SDK error. */
    public static app.ads.internal.AdResponseParcel createError(app.ads.internal.ErrorCode code,
            String message, app.ads.internal.AdResponseParcel cause) {
        int publicCode;
        String text;
        switch (code) {
            case INVALID_REQUEST:
                publicCode = 1;
                text = "Invalid request.";
                break;
            case NO_FILL:
                publicCode = 3;
                text = "No fill.";
                break;
            case APP_ID_MISSING:
                publicCode = 8;
                text = "The ad request was not made because the app ID is missing.";
                break;
            case NETWORK_ERROR:
                publicCode = 2;
                text = "A network error occurred.";
                break;
            case INVALID_AD_UNIT_ID:
                publicCode = 1;
                text = "Invalid ad unit ID.";
                break;
            case INVALID_AD_SIZE:
                publicCode = 1;
                text = "Invalid ad size.";
                break;
            case MEDIATION_SHOW_ERROR:
                publicCode = 4;
                text = "The mediation adapter failed to show the ad.";
                break;
            case NOT_READY:
                publicCode = 2;
                text = "The ad is not ready.";
                break;
            case AD_REUSED:
                publicCode = 1;
                text = "The ad has already been shown.";
                break;
            case APP_NOT_FOREGROUND:
                publicCode = 3;
                text = "The ad can not be shown when app is not in foreground.";
                break;
            case MEDIATION_NO_FILL:
                publicCode = 9;
                text = "The mediation adapter did not return an ad.";
                break;
            default:
                publicCode = 0;
                text = "Internal error.";
                break;
        }
        if (message != null) {
            text = message;
        }
        return new app.ads.internal.AdResponseParcel(publicCode, text, "com.google.android.gms.ads",
                cause, null);
    }

    public static app.ads.internal.AdResponseParcel buildError(app.ads.internal.ErrorCode code,
            String message, app.ads.internal.AdResponseParcel cause) {
        return createError(code, message, cause);
    }

    public static app.ads.internal.AdResponseParcel createAdError(app.ads.internal.ErrorCode code,
            String message, app.ads.internal.AdResponseParcel cause) {
        return createError(code, message, cause);
    }

    /**
     * The error a load failure reports: a coded exception keeps its code and message, any other
     * failure is an internal error.
     */
    public static app.ads.internal.AdResponseParcel fromThrowable(Throwable throwable) {
        if (throwable instanceof ads.internal.settings.CodedException) {
            ads.internal.settings.CodedException coded = (ads.internal.settings.CodedException) throwable;
            return new app.ads.internal.AdResponseParcel(coded.errorCode, coded.getMessage(),
                    "com.google.android.gms.ads", null, null);
        }
        if (throwable instanceof app.ads.internal.AdException2) {
            app.ads.internal.AdException2 adException = (app.ads.internal.AdException2) throwable;
            return createError(adException.errorCode, adException.getMessage(), null);
        }
        return createError(app.ads.internal.ErrorCode.INTERNAL_ERROR, null, null);
    }

    public static app.ads.internal.AdResponseParcel toAdError(Throwable throwable) {
        return fromThrowable(throwable);
    }

    /** The error of a failed load; the request's details are not part of it. */
    public static app.ads.internal.AdResponseParcel createResponse(Throwable throwable, Object request) {
        return fromThrowable(throwable);
    }

    public static app.ads.internal.AdResponseParcel buildErrorResponse(Throwable throwable, Object request) {
        return fromThrowable(throwable);
    }

    public static app.ads.internal.AdResponseParcel fromError(Throwable throwable, String adUnitId) {
        return fromThrowable(throwable);
    }

    /**
     * The ad size parcel of a response's sizes: each size as a banner size (a fluid one as FLUID),
     * the first one as the slot.
     */
    public static app.ads.internal.AdListener2 createAdSize(Context context, List<app.ads.internal.ViewSize> sizes) {
        app.sdk.platform.services.ads.AdInfoHolder[] holders = new app.sdk.platform.services.ads.AdInfoHolder[sizes.size()];
        for (int i = 0; i < holders.length; i++) {
            app.ads.internal.ViewSize size = sizes.get(i);
            holders[i] = size.fluidHeight ? app.sdk.platform.services.ads.AdInfoHolder.FLUID
                    : new app.sdk.platform.services.ads.AdInfoHolder(size.width, size.height);
        }
        return new app.ads.internal.AdListener2(context, holders);
    }

    /** The view size of an ad size parcel: its width and height, fluid when the parcel is. */
    public static app.ads.internal.ViewSize toSizeSpec(app.ads.internal.AdListener2 adSize) {
        return new app.ads.internal.ViewSize(adSize.width, adSize.height, adSize.fluid);
    }

    public static app.ads.internal.AdResponseParcel toAdSize(Throwable throwable, Object response) {
        return fromThrowable(throwable);
    }

    /** The text in Unicode compatibility composed form (NFKC). */
    public static String normalize(String value) {
        return value == null ? null : java.text.Normalizer.normalize(value, java.text.Normalizer.Form.NFKC);
    }

    /** Base64 of the bytes, with the URL-safe alphabet when webSafe is set. */
    public static String encodeBytes(byte[] bytes, boolean webSafe) {
        return android.util.Base64.encodeToString(bytes,
                android.util.Base64.NO_WRAP | (webSafe ? android.util.Base64.URL_SAFE : 0));
    }

    /** A 32-bit MurmurHash3 of the word's UTF-8 bytes, the unit of a rolling n-gram hash. */
    public static int computeRollingHash(String word) {
        byte[] data = word.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        int hash = 0;
        int blocks = data.length / 4;
        for (int i = 0; i < blocks; i++) {
            int k = (data[i * 4] & 0xff) | (data[i * 4 + 1] & 0xff) << 8
                    | (data[i * 4 + 2] & 0xff) << 16 | (data[i * 4 + 3] & 0xff) << 24;
            k *= 0xcc9e2d51;
            k = Integer.rotateLeft(k, 15);
            k *= 0x1b873593;
            hash ^= k;
            hash = Integer.rotateLeft(hash, 13);
            hash = hash * 5 + 0xe6546b64;
        }
        int k = 0;
        int tail = blocks * 4;
        switch (data.length & 3) {
            case 3:
                k ^= (data[tail + 2] & 0xff) << 16;
            case 2:
                k ^= (data[tail + 1] & 0xff) << 8;
            case 1:
                k ^= data[tail] & 0xff;
                k *= 0xcc9e2d51;
                k = Integer.rotateLeft(k, 15);
                k *= 0x1b873593;
                hash ^= k;
            default:
                break;
        }
        hash ^= data.length;
        hash ^= hash >>> 16;
        hash *= 0x85ebca6b;
        hash ^= hash >>> 13;
        hash *= 0xc2b2ae35;
        hash ^= hash >>> 16;
        return hash;
    }

    /**
     * Turns the app's own component on unless it is on already: enabled in the package manager, or
     * left at its default and declared enabled in the manifest.
     */
    public static void setComponentState(PackageManager packageManager,
            android.content.ComponentName component, int infoFlags) {
        int state = packageManager.getComponentEnabledSetting(component);
        if (state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
            return;
        }
        if (state == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
            try {
                android.content.pm.PackageInfo info = packageManager.getPackageInfo(
                        component.getPackageName(), infoFlags | PackageManager.GET_ACTIVITIES
                                | PackageManager.GET_SERVICES | PackageManager.MATCH_DISABLED_COMPONENTS);
                if (isDeclaredEnabled(info.activities, component) || isDeclaredEnabled(info.services, component)) {
                    return;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // Not found: the component is simply enabled below.
            }
        }
        packageManager.setComponentEnabledSetting(component,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    private static boolean isDeclaredEnabled(android.content.pm.ComponentInfo[] infos,
            android.content.ComponentName component) {
        if (infos == null) {
            return false;
        }
        for (android.content.pm.ComponentInfo info : infos) {
            if (component.getClassName().equals(info.name)) {
                return info.enabled;
            }
        }
        return false;
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /** The GASS version info of an installed package: its version code as the message's version. */
    public static app.ads.internal.Message2 createVersionInfo(android.content.Context context, String packageName,
            String versionCode) {
        app.ads.internal.Message2.MessageBuilder builder = app.ads.internal.Message2.newBuilder();
        app.ads.internal.Message2.initialize(builder.instance, versionCode);
        return builder.build();
    }

    /**
     * The HTTP queue's cache entry for a response, from its Date, Cache-Control (max-age,
     * stale-while-revalidate, must-revalidate), Expires, Last-Modified and ETag headers; null when
     * the response must not be cached (no-cache / no-store) or has no headers.
     */
    public static app.ads.internal.CacheEntry parseCacheHeaders(app.ads.internal.HttpResponseData response) {
        long now = System.currentTimeMillis();
        java.util.Map<String, String> headers = response.headers;
        if (headers == null) {
            return null;
        }
        long serverDate = parseHttpDate(headers.get("Date"));
        long serverExpires = parseHttpDate(headers.get("Expires"));
        long lastModified = parseHttpDate(headers.get("Last-Modified"));
        long maxAge = 0;
        long staleWhileRevalidate = 0;
        boolean mustRevalidate = false;
        String cacheControl = headers.get("Cache-Control");
        if (cacheControl != null) {
            for (String token : cacheControl.split(",", 0)) {
                token = token.trim();
                if (token.equals("no-cache") || token.equals("no-store")) {
                    return null;
                }
                try {
                    if (token.startsWith("max-age=")) {
                        maxAge = Long.parseLong(token.substring(8));
                    } else if (token.startsWith("stale-while-revalidate=")) {
                        staleWhileRevalidate = Long.parseLong(token.substring(23));
                    }
                } catch (NumberFormatException e) {
                    // An unreadable value counts as 0.
                }
                if (token.equals("must-revalidate") || token.equals("proxy-revalidate")) {
                    mustRevalidate = true;
                }
            }
        }
        long softExpire = 0;
        long finalExpire = 0;
        if (cacheControl != null) {
            softExpire = now + maxAge * 1000;
            finalExpire = mustRevalidate ? softExpire : softExpire + staleWhileRevalidate * 1000;
        } else if (serverDate > 0 && serverExpires >= serverDate) {
            softExpire = now + (serverExpires - serverDate);
            finalExpire = softExpire;
        }
        app.ads.internal.CacheEntry entry = new app.ads.internal.CacheEntry();
        entry.data = response.body;
        entry.etag = headers.get("ETag");
        entry.softTtl = softExpire;
        entry.ttl = finalExpire;
        entry.serverDate = serverDate;
        entry.lastModified = lastModified;
        entry.responseHeaders = headers;
        entry.allResponseHeaders = response.headerList;
        return entry;
    }

    /** An RFC 1123 date header in ms since the epoch; 0 when absent or unreadable. */
    public static long parseHttpDate(String value) {
        if (value == null) {
            return 0;
        }
        try {
            java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", java.util.Locale.US);
            format.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
            return format.parse(value).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    /**
     * Loads the named remote creator class and turns its binder into the creator's interface.
     * The ads module's creator classes are not part of this build, so this normally fails with
     * WrappedException (callers fall back).
     */
    public static <T> T loadRemoteCreator(Context context, String className, java.util.function.Function<android.os.IBinder, T> asInterface) throws app.ads.internal.WrappedException {
        try {
            return asInterface.apply((android.os.IBinder) context.getClassLoader().loadClass(className).newInstance());
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new app.ads.internal.WrappedException(e);
        }
    }

    /**
     * The ad loader a request component's loads go through (AdManagerFactory/ServiceFactory5): the
     * preload-pool loader over the given pool, whose queue (refilled on the dispatcher's fire) loads
     * through an AdLoadHandler; a request without a pool key loads directly.
     */
    public static app.ads.internal.RequestExecutor3 provideLoader(android.content.Context context,
            app.ads.internal.EventDispatcher2 dispatcher, app.ads.internal.RequestCache pool) {
        app.ads.internal.AdLoadHandler handler = new app.ads.internal.AdLoadHandler();
        app.ads.internal.AdLoadQueue queue = new app.ads.internal.AdLoadQueue(pool, dispatcher,
                new app.ads.internal.PreloadLoader(handler, () -> (app.ads.internal.AdComponentsSource) handler.getRequestComponent()));
        return new app.ads.internal.AdLoader(pool, queue, new app.ads.internal.RequestComponentRunner(),
                app.ads.internal.ExecutorProvider.provide(), new app.ads.internal.CacheHitCallback(null));
    }
}
