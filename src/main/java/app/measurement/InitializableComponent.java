package app.measurement;

/**
 * Each construction bumps helper.pending and each completed initialization bumps initCount. A
 * second initialization attempt throws.
 */
public abstract class InitializableComponent extends ComponentBase {
    public boolean initialized;

    public abstract boolean isEnabled();

    public InitializableComponent(AppComponent3 k) {
        super(k);
        this.helper.pending++;
    }

    public void onInitialize() {
    }

    /**
     * Marks the component initialized only when isEnabled() is false, without calling
     * onInitialize. When enabled it does nothing.
     */
    public final void initializeIfEnabled() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else if (!isEnabled()) {
            this.helper.initCount.incrementAndGet();
            this.initialized = true;
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onInitialize();
        this.helper.initCount.incrementAndGet();
        this.initialized = true;
    }

    public final boolean isInitialized() {
        return this.initialized;
    }

    public final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
