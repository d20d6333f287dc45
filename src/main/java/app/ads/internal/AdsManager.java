/*
 * Chooses a CPU architecture for the device, loads the installed module for that architecture and
 * keeps it current, and turns query, view and click requests into Base64 signal strings.
 * getInstance builds one shared instance through create, which detects the architecture and wires
 * the stores, session holder and adapter, then immediately runs scheduleRefresh and
 * refreshIfStale. loadConfig reads the installed module from ModuleStore or LocalConfigStore,
 * depending on the USE_DATA_STORE flag. refreshModule fetches, installs and reloads from that same
 * store and hands the result to SessionHolder. The query, reportView and reportClick calls each
 * first run refreshIfStale, then collect signals from the current session, returning an empty
 * string when there is none.
 */
package app.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.ads.util.Preconditions;
import app.tasks.continuation.Task;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public final class AdsManager implements AdsTracker {
    /**
     * Assigned only inside the class-synchronized getInstance, so at most one manager is built
     * there; later calls return it unchanged.
     */
    public static AdsManager instance;
    public final Architecture abi;
    public final SignalAdapter adapter;
    public final SignalRequestBuilder listener;
    public final LocalConfigStore configStore;
    public final ModuleStore dataStore;
    /**
     * Read both before and after taking lock in refreshIfStale; while true, no refresh is queued.
     */
    public volatile boolean destroyed;
    public final Executor executor;
    /**
     * Epoch seconds of the last successful install; starting at 0 makes the first hour check in
     * refreshIfStale pass.
     */
    public volatile long lastRefreshTime = 0;
    /**
     * Serializes the stale check in refreshIfStale so two callers cannot both queue a refresh off
     * the same lastRefreshTime.
     */
    public final Object lock = new Object();
    public final ModuleVerifier reporter;
    public final SessionHolder sessionHolder;
    public final Context context;

    // Downloads a newer module when one is available and installs it.
    public static void refreshModule(AdsManager manager) {
        // A null manager fails with NullPointerException. Each outcome except a successful install
        // ends in exactly one listener report with the elapsed milliseconds since the start time
        // taken below; other exception types propagate to the caller.
        if (manager == null) {
            throw null;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // The installed version and digest go into the fetch request; both are null when nothing
        // is installed.
        ConfigBundle current = manager.loadConfig(1);
        String digest;
        String version;
        if (current != null) {
            ConfigRecord record = current.config;
            version = record.version;
            digest = record.digest;
        } else {
            version = null;
            digest = null;
        }
        try {
            ModuleResponse response = Preconditions.fetchModule(manager.context, manager.abi, version, digest, "1", manager.listener);
            int code;
            // A null or zero-length response body is reported as 5009 without parsing.
            if (response.data != null && response.data.length != 0) {
                ByteString bytes = ByteString.copyFrom(response.data);
                ExtensionRegistry registry = ExtensionRegistry.getInstance();
                ModuleDescriptor descriptor = Enums.parseFrom(ModuleDescriptor.DEFAULT_INSTANCE, bytes, registry);
                boolean isNewModule = false;
                // A descriptor counts as new only with a non-empty version, digest and payload and
                // a version or digest that differs from the installed record; for example, the
                // same version with a different digest still installs.
                if (!descriptor.getRecord().version.isEmpty() && !descriptor.getRecord().digest.isEmpty()
                        && descriptor.payload.toByteArray().length != 0) {
                    // Re-reads the installed record after the network fetch, so the comparison
                    // uses the state at this point rather than the one read before the request.
                    ConfigBundle existing = manager.loadConfig(1);
                    if (existing != null) {
                        ConfigRecord record = existing.config;
                        isNewModule = record == null || !descriptor.getRecord().version.equals(record.version)
                                || !descriptor.getRecord().digest.equals(record.digest);
                    } else {
                        isNewModule = true;
                    }
                }
                // Nothing to install: reported as 5010.
                if (!isNewModule) {
                    code = 5010;
                } else {
                    ModuleVerifier eventReporter = manager.reporter;
                    int formatVersion = response.formatVersion;
                    boolean installed = false;
                    // The store must be chosen by the same flag that loadConfig checks, otherwise
                    // the reload after a successful install would read the other store and find
                    // nothing.
                    if (AdsGlobals.INSTANCE.sessionStore.get(ConfigKeys.USE_DATA_STORE).booleanValue()) {
                        // Format 3 is stored directly, format 4 through the verifying path with
                        // the reporter; any other format leaves installed false and ends as 4009.
                        if (formatVersion == 3) {
                            installed = manager.dataStore.storeModule(descriptor);
                        } else if (formatVersion == 4) {
                            installed = manager.dataStore.storeVerifiedModule(descriptor, eventReporter);
                        }
                    } else {
                        installed = manager.configStore.storeModule(descriptor, eventReporter);
                    }
                    // Success returns without sending a code, and lastRefreshTime advances only
                    // when the reload also yields a bundle.
                    if (installed) {
                        ConfigBundle loaded = manager.loadConfig(1);
                        if (loaded != null) {
                            manager.sessionHolder.store(loaded);
                            manager.lastRefreshTime = System.currentTimeMillis() / 1000;
                        }
                        return;
                    }
                    code = 4009;
                }
            } else {
                code = 5009;
            }
            manager.listener.sendCode(code, System.currentTimeMillis() - currentTimeMillis);
        } catch (InvalidProtocolBufferException e) {
            // A descriptor that fails to parse is reported as 4002 together with the exception.
            manager.listener.sendError(4002, System.currentTimeMillis() - currentTimeMillis, e);
        }
    }

    /**
     * Class-level synchronization makes the first caller's arguments decide the configuration;
     * later arguments are ignored once instance is set.
     */
    public static synchronized AdsManager getInstance(String clientVersion, Context context, boolean shouldGetAdvertisingId) {
        if (instance == null) {
            Boolean isGooglePlayServicesAvailable = true;
            if (clientVersion == null) {
                throw new NullPointerException("Null clientVersion");
            }
            Boolean shouldGetAdvertisingId2 = shouldGetAdvertisingId;
            String str = "";
            if (shouldGetAdvertisingId2 == null) {
                str = str.concat(" shouldGetAdvertisingId");
            }
            if (isGooglePlayServicesAvailable == null) {
                str = String.valueOf(str).concat(" isGooglePlayServicesAvailable");
            }
            if (!str.isEmpty()) {
                String str2 = "Missing required properties:";
                String valueOf = String.valueOf(str);
                throw new IllegalStateException(valueOf.length() != 0 ? str2.concat(valueOf) : new String(str2));
            }
            GassConfig clientConfig = new GassConfig(clientVersion, shouldGetAdvertisingId2, isGooglePlayServicesAvailable.booleanValue());
            // One cached pool backs the signal builder, the background ClearcutLoggerCallable task
            // and the manager's executor.
            ExecutorService newCachedThreadPool = Executors.newCachedThreadPool();
            instance = create(context, new SignalRequestBuilder(context, newCachedThreadPool, Preconditions.callInBackground(newCachedThreadPool, new ClearcutLoggerCallable(context))), clientConfig, newCachedThreadPool);
            // scheduleRefresh first puts any unexpired installed module into the session;
            // refreshIfStale may then queue a download on the pool.
            instance.scheduleRefresh();
            instance.refreshIfStale();
        }
        return instance;
    }

    /**
     * Wires dependencies, detects the architecture, then builds both stores for that architecture.
     * When play services are flagged available, the primary cache loads in the background;
     * otherwise it resolves at once from storageA. The secondary cache always loads in the
     * background, and both background tasks get an ExceptionHandler.
     */
    public static AdsManager create(Context context, SignalRequestBuilder adsListener, AbstractPlaceholder config, Executor executor) {
        Task task;
        AdServiceDeps c = new AdServiceDeps(context, executor, adsListener, config, new FirstStorageBackend(), new SecondStorageBackend());
        if (((GassConfig) c.configStore).playServicesAvailable) {
            task = Preconditions.callInBackground(c.executor, new FetchCallable(c));
            task.addOnFailureListener(c.executor, new ExceptionHandler(c));
        } else {
            task = Preconditions.forResult(c.storageA.getValue());
        }
        c.primaryCache = task;
        Task callInBackground = Preconditions.callInBackground(c.executor, new SecondaryFetchCallable(c));
        callInBackground.addOnFailureListener(c.executor, new ExceptionHandler(c));
        c.secondaryCache = callInBackground;
        TrackerConfig trackerConfig = new TrackerConfig(context);
        LongSource visibilityTracker = new LongSource(context, trackerConfig);
        SignalAdapter signalAdapter2 = new SignalAdapter(config, c, visibilityTracker, trackerConfig);
        ArchitectureHelper architectureHelper = new ArchitectureHelper(context, adsListener);
        Architecture architecture = Architecture.ARM64;
        Architecture architecture2 = Architecture.X86_64;
        Architecture architecture3 = Architecture.ARM7;
        Architecture architecture4 = Architecture.X86;
        Architecture architecture5 = Architecture.UNSUPPORTED;
        Architecture architecture6;
        // Architecture detection starts with the application's native library directory,
        // dataDir/lib.
        File file = new File(new File(architectureHelper.context.getApplicationInfo().dataDir), "lib");
        if (!file.exists()) {
            if (architectureHelper.listener != null) {
                architectureHelper.listener.sendWithName(5017, "No lib/");
            }
            architecture6 = Architecture.UNKNOWN;
        } else {
            // Flag 2 is Pattern.CASE_INSENSITIVE, so ".SO" also matches; only the first listed
            // file is inspected.
            File[] listFiles = file.listFiles(new PatternFilenameFilter(Pattern.compile(".*\\.so$", 2)));
            if (listFiles == null || listFiles.length == 0) {
                if (architectureHelper.listener != null) {
                    architectureHelper.listener.sendWithName(5017, "No .so");
                }
                architecture6 = Architecture.UNKNOWN;
            } else {
                try {
                    // Reads the first 20 bytes of the ELF header; a shorter read keeps UNSUPPORTED
                    // without logging.
                    FileInputStream fileInputStream = new FileInputStream(listFiles[0]);
                    try {
                        byte[] bArr = new byte[20];
                        // The default is UNSUPPORTED, replaced only when the machine field matches
                        // one of the four known values.
                        architecture6 = architecture5;
                        if (fileInputStream.read(bArr) == 20) {
                            byte[] bArr2 = new byte[2];
                            // Little-endian ELF: e_machine is stored at bytes 18-19
                            if (bArr[5] != 2) {
                                // The two bytes are swapped and read with ByteBuffer's default
                                // big-endian order to get the little-endian value; for example
                                // byte 18 = 0xB7 and byte 19 = 0x00 give 0x00B7 = 183, which maps
                                // to ARM64. When header byte 5 is 2, no decoding happens and the
                                // result stays UNSUPPORTED.
                                bArr2[0] = bArr[19];
                                bArr2[1] = bArr[18];
                                short s = ByteBuffer.wrap(bArr2).getShort();
                                if (s == 3) {
                                    architecture6 = architecture4;
                                } else if (s == 40) {
                                    architecture6 = architecture3;
                                } else if (s == 62) {
                                    architecture6 = architecture2;
                                } else if (s == 183) {
                                    architecture6 = architecture;
                                }
                            }
                            // Unrecognized headers are logged with the raw bytes.
                            if (architecture6 == architecture5) {
                                architectureHelper.logArchitecture(bArr, null);
                            }
                        }
                    } catch (Throwable th) {
                        // Closes the stream on any failure, attaching a close error as suppressed
                        // before rethrowing.
                        try {
                            fileInputStream.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                        throw th;
                    }
                    fileInputStream.close();
                } catch (IOException e) {
                    // A read or open failure is logged with its message and yields UNSUPPORTED.
                    architectureHelper.logArchitecture(null, e.toString());
                    architecture6 = architecture5;
                }
            }
        }
        String str2 = "Empty dev arch";
        String str3 = "x86_64";
        String str4 = "i686";
        // The property fallback runs only when lib/ or a .so file is missing (UNKNOWN); an
        // unrecognized ELF header stays UNSUPPORTED.
        if (architecture6 == Architecture.UNKNOWN) {
            HashSet hashSet = new HashSet(Arrays.asList(new String[]{str4, "armv71"}));
            String property = System.getProperty("os.arch");
            // os.arch is used directly only when it is "i686" or "armv71"; otherwise the first
            // SUPPORTED_ABIS entry, then CPU_ABI, then CPU_ABI2 is tried.
            if (TextUtils.isEmpty(property) || !hashSet.contains(property)) {
                boolean fromSupportedAbis = false;
                try {
                    // Read reflectively; a missing or inaccessible field is reported as 2024, and
                    // the code falls back to CPU_ABI.
                    String[] strArr = (String[]) Build.class.getField("SUPPORTED_ABIS").get(null);
                    if (strArr != null && strArr.length > 0) {
                        property = strArr[0];
                        fromSupportedAbis = true;
                    }
                } catch (NoSuchFieldException e) {
                    if (architectureHelper.listener != null) {
                        architectureHelper.listener.sendError(2024, 0L, e);
                    }
                } catch (IllegalAccessException e2) {
                    if (architectureHelper.listener != null) {
                        architectureHelper.listener.sendError(2024, 0L, e2);
                    }
                }
                if (!fromSupportedAbis) {
                    property = Build.CPU_ABI;
                    if (property == null) {
                        property = Build.CPU_ABI2;
                    }
                }
            }
            // An empty name is logged as "Empty dev arch" and ends as UNSUPPORTED.
            if (TextUtils.isEmpty(property)) {
                architectureHelper.logArchitecture(null, str2);
                architecture6 = architecture5;
            } else {
                // Case-insensitive mapping: i686 and x86 give X86, x86_64 gives X86_64, arm64-v8a
                // gives ARM64, armeabi-v7a and armv71 give ARM7; any other name is logged and ends
                // as UNSUPPORTED.
                if (!property.equalsIgnoreCase(str4)) {
                    if (property.equalsIgnoreCase("x86")) {
                        architecture6 = architecture4;
                    } else if (property.equalsIgnoreCase(str3)) {
                        architecture6 = architecture2;
                    } else if (property.equalsIgnoreCase("arm64-v8a")) {
                        architecture6 = architecture;
                    } else if (property.equalsIgnoreCase("armeabi-v7a") || property.equalsIgnoreCase("armv71")) {
                        architecture6 = architecture3;
                    } else {
                        architectureHelper.logArchitecture(null, property);
                        architecture6 = architecture5;
                    }
                } else {
                    architecture6 = architecture4;
                }
            }
        }
        // The final choice is always reported as 5018 with the enum name.
        if (architectureHelper.listener != null) {
            architectureHelper.listener.sendWithName(5018, architecture6.name());
        }
        // One ReportState is shared by SessionHolder and by the ModuleVerifier that the
        // constructor builds from it.
        ReportState reportState = new ReportState();
        LocalConfigStore localConfigStore = new LocalConfigStore(context, architecture6);
        ModuleStore moduleStore = new ModuleStore(context, architecture6, new DelegateHolder(adsListener));
        return new AdsManager(context, adsListener, localConfigStore, moduleStore, new SessionHolder(context, signalAdapter2, adsListener, reportState), signalAdapter2, executor, reportState, architecture6);
    }

    public AdsManager(Context context, SignalRequestBuilder adsListener, LocalConfigStore localConfigStore, ModuleStore moduleStore, SessionHolder sessionHolder2, SignalAdapter signalAdapter, Executor executor2, ReportState reportState, Architecture architecture) {
        this.context = context;
        this.listener = adsListener;
        this.configStore = localConfigStore;
        this.dataStore = moduleStore;
        this.sessionHolder = sessionHolder2;
        this.adapter = signalAdapter;
        this.executor = executor2;
        this.abi = architecture;
        this.reporter = new ModuleVerifier(reportState);
    }

    /**
     * Installs the stored module into the session only while it has not expired; now equal to
     * expiryTime (both in seconds) still counts as valid. A missing or expired module is reported
     * as 4013 with the elapsed time.
     */
    public final synchronized void scheduleRefresh() {
        long currentTimeMillis = System.currentTimeMillis();
        ConfigBundle config = loadConfig(1);
        if (config != null && System.currentTimeMillis() / 1000 <= config.config.expiryTime) {
            this.sessionHolder.store(config);
            return;
        }
        this.listener.sendCode(4013, System.currentTimeMillis() - currentTimeMillis);
    }

    /**
     * Forwards the touch to the current session, if any; an ErrorWithCode is reported with its own
     * code and a duration of -1.
     */
    @Override
    public final void onTouch(MotionEvent motionEvent) {
        Session session = this.sessionHolder.getSession();
        if (session != null) {
            try {
                ((ReflectiveCaller) session).sendEvent(null, motionEvent);
            } catch (ErrorWithCode e) {
                this.listener.sendError(e.errorCode, -1, e);
            }
        }
    }

    /**
     * Hands the view to the adapter's visibility tracker.
     */
    @Override
    public final void registerView(View view) {
        this.adapter.visibilityTracker.setTrackedView(view);
    }

    /**
     * Two gates, both in epoch seconds. First, at least an hour since the last install:
     * lastRefreshTime 10,000 with now 13,599 skips, while 13,600 proceeds. Second, no session
     * module, or one that expires within an hour: expiry 20,000 with now 16,500 leaves 3,500, so a
     * ReentrantRunner is queued. The architecture must also be supported.
     */
    public final void refreshIfStale() {
        if (!this.destroyed) {
            synchronized (this.lock) {
                if (!this.destroyed && System.currentTimeMillis() / 1000 - this.lastRefreshTime >= 3600) {
                    SessionHolder holder = this.sessionHolder;
                    ConfigBundle configBundle;
                    // The session state is read under the holder's own lock, nested inside this
                    // manager's lock.
                    synchronized (holder.lock) {
                        if (holder.state != null) {
                            configBundle = holder.state.module;
                        } else {
                            configBundle = null;
                        }
                    }
                    if ((configBundle == null || configBundle.config.expiryTime - (System.currentTimeMillis() / 1000) < 3600)
                            && ArchitectureHelper.isSupported(this.abi)) {
                        this.executor.execute(new ReentrantRunner(this));
                    }
                }
            }
        }
    }

    /**
     * Builds the default signal map tagged "f"="q" with the caller's context and a null "aid". It
     * encodes the map under the session object's monitor so concurrent signal calls do not
     * interleave, then reports 5001 with the duration and payload. It returns "" when no session
     * exists.
     */
    @Override
    public final String query(Context currentContext) {
        refreshIfStale();
        Session session = sessionHolder.getSession();
        if (session == null) {
            return "";
        }
        long currentTimeMillis = System.currentTimeMillis();
        ReflectiveCaller sDK = (ReflectiveCaller) session;
        String base64;
        synchronized (sDK) {
            Map createDefaultMap = ((SignalAdapter) sDK.clock).createDefaultMap();
            ((HashMap) createDefaultMap).put("f", "q");
            ((HashMap) createDefaultMap).put("ctx", currentContext);
            ((HashMap) createDefaultMap).put("aid", null);
            base64 = ReflectiveCaller.encodeBase64(sDK.collectSignals(createDefaultMap));
        }
        this.listener.sendMessage(5001, System.currentTimeMillis() - currentTimeMillis, base64);
        return base64;
    }

    /**
     * Same flow as query, but the signal map is tagged "f"="v" and also carries the view and
     * activity; the result is reported as 5002.
     */
    @Override
    public final String reportView(Context currentContext, View trackedView, Activity parentActivity) {
        refreshIfStale();
        Session session = sessionHolder.getSession();
        if (session == null) {
            return "";
        }
        long currentTimeMillis = System.currentTimeMillis();
        ReflectiveCaller sDK = (ReflectiveCaller) session;
        String base64;
        synchronized (sDK) {
            Map createSignalMap = ((SignalAdapter) sDK.clock).createSignalMap();
            ((HashMap) createSignalMap).put("f", "v");
            ((HashMap) createSignalMap).put("ctx", currentContext);
            ((HashMap) createSignalMap).put("aid", null);
            ((HashMap) createSignalMap).put("view", trackedView);
            ((HashMap) createSignalMap).put("act", parentActivity);
            base64 = ReflectiveCaller.encodeBase64(sDK.collectSignals(createSignalMap));
        }
        this.listener.sendMessage(5002, System.currentTimeMillis() - currentTimeMillis, base64);
        return base64;
    }

    /**
     * Returns null for an unsupported architecture, and otherwise reads from the store selected by
     * USE_DATA_STORE.
     */
    public final ConfigBundle loadConfig(int i) {
        if (!ArchitectureHelper.isSupported(this.abi)) {
            return null;
        }
        if (AdsGlobals.INSTANCE.sessionStore.get(ConfigKeys.USE_DATA_STORE).booleanValue()) {
            ModuleStore moduleStore = this.dataStore;
            if (moduleStore == null) {
                throw null;
            }
            long currentTimeMillis = System.currentTimeMillis();
            // The static ModuleStore lock keeps record lookup and path building consistent across
            // instances. A missing record for index i logs 4022; success logs 5016.
            synchronized (ModuleStore.lock) {
                ConfigRecord configRecord = moduleStore.getRecord(i);
                if (configRecord == null) {
                    moduleStore.logEvent(4022, currentTimeMillis);
                    return null;
                }
                File directory = moduleStore.getDirectory(configRecord.version);
                // pcam.jar is preferred and pcam is the fallback; neither pcbc nor pcopt is
                // checked for existence.
                File file = new File(directory, "pcam.jar");
                if (!file.exists()) {
                    file = new File(directory, "pcam");
                }
                File file2 = file;
                File file3 = new File(directory, "pcbc");
                File file4 = new File(directory, "pcopt");
                moduleStore.logEvent(5016, currentTimeMillis);
                ConfigBundle createFilesSnapshot = new ConfigBundle(configRecord, file2, file3, file4);
                return createFilesSnapshot;
            }
        }
        LocalConfigStore localConfigStore = this.configStore;
        ConfigRecord configRecord2 = localConfigStore.load(i);
        if (configRecord2 == null) {
            return null;
        }
        String str = configRecord2.version;
        File resolveFile = Preconditions.resolveFile(str, "pcam.jar", localConfigStore.getBaseDir());
        if (!resolveFile.exists()) {
            resolveFile = Preconditions.resolveFile(str, "pcam", localConfigStore.getBaseDir());
        }
        File resolveFile2 = Preconditions.resolveFile(str, "pcopt", localConfigStore.getBaseDir());
        File resolveFile3 = Preconditions.resolveFile(str, "pcbc", localConfigStore.getBaseDir());
        // Arguments follow the same order as the data-store branch: main file, then pcbc, then
        // pcopt.
        return new ConfigBundle(configRecord2, resolveFile, resolveFile3, resolveFile2);
    }

    /**
     * Like reportView but tagged "f"="c". It adds "cs" with the click metadata and "lts" with the
     * tracker's change time, and reports 5000.
     */
    @Override
    public final String reportClick(Context currentContext, String clickMetadata, View interactedView, Activity parentActivity) {
        refreshIfStale();
        Session session = sessionHolder.getSession();
        if (session == null) {
            return "";
        }
        long currentTimeMillis = System.currentTimeMillis();
        ReflectiveCaller sDK = (ReflectiveCaller) session;
        String base64;
        synchronized (sDK) {
            Map createSignalMap = ((SignalAdapter) sDK.clock).createSignalMap();
            ((HashMap) createSignalMap).put("lts", ((SignalAdapter) sDK.clock).visibilityTracker.getChangeTime());
            ((HashMap) createSignalMap).put("f", "c");
            ((HashMap) createSignalMap).put("ctx", currentContext);
            ((HashMap) createSignalMap).put("cs", clickMetadata);
            ((HashMap) createSignalMap).put("aid", null);
            ((HashMap) createSignalMap).put("view", interactedView);
            ((HashMap) createSignalMap).put("act", parentActivity);
            base64 = ReflectiveCaller.encodeBase64(sDK.collectSignals(createSignalMap));
        }
        this.listener.sendMessage(5000, System.currentTimeMillis() - currentTimeMillis, base64);
        return base64;
    }

    /**
     * Delegates to reportClick with no activity, so the event is sent as a click.
     */
    @Override
    public final String reportEvent(Context context, String clickMetadata, View rootView) {
        return reportClick(context, clickMetadata, rootView, null);
    }

    /**
     * Status callbacks are accepted and ignored.
     */
    @Override
    public final void onStatus(int result, int i, int secs) {
    }
}
