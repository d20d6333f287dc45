package app.measurement;

import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Base class for components of an upload controller that are initialized once.
 */
public abstract class InitializableComponent3 extends AppComponentDelegate implements AppComponent2 {
    public boolean loadLibrary;
    public final UploadController store;

    /**
     * The controller's component count rises on construction, before initialize runs. A null store
     * throws at store.appInstance, before the check.
     */
    public InitializableComponent3(UploadController store) {
        super(store.appInstance);
        Preconditions.checkNotNull(store);
        this.store = store;
        store.registeredComponents++;
    }

    /**
     * Throws if the component has not been initialized.
     */
    public final void checkInitialized() {
        if (!this.loadLibrary) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public AnalyticsConfig getComponentConfig() {
        return store.getAppMeasurement();
    }

    public AppLogger getEventLogger() {
        return store.getConfigDatabaseHelper();
    }

    /**
     * Runs the component's initialization once and counts it on the controller.
     */
    public final void initialize() {
        if (this.loadLibrary) {
            throw new IllegalStateException("Can't initialize twice");
        }
        this.performInit();
        store.initializedComponents++;
        this.loadLibrary = true;
    }

    public abstract boolean performInit();

    public SQLiteOpenHelper getDatabaseHelper() {
        return store.getDatabaseHelper();
    }
}
