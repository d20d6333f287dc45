/*
 * Gives components two initialization routes. initialize runs the onInitialize hook, while
 * initializeIfEnabled completes without the hook, but only for components whose isEnabled returns
 * false.
 */
package app.measurement;

/**
 * Each construction bumps owner.pendingInits and each completed initialization bumps initCount. A
 * second initialization attempt throws.
 */
public abstract class InitializableComponent extends AppComponentDelegate {
    public boolean initialized;

    public abstract boolean isEnabled();

    public InitializableComponent(AppComponent3 k) {
        super(k);
        this.owner.pendingInits++;
    }

    public void onInitialize() {
    }

    /**
     * When isEnabled is true, nothing changes here, so initialize must still be called afterwards.
     */
    public final void initializeIfEnabled() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else if (!isEnabled()) {
            this.owner.initCount.incrementAndGet();
            this.initialized = true;
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // The hook runs before the flag and counter change. If it throws, the component stays
        // uninitialized and initialize may be called again.
        onInitialize();
        this.owner.initCount.incrementAndGet();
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
