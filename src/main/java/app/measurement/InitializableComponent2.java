/*
 * Base for one-time initialization: construction bumps the owner's pending count, initialize runs
 * performInit once, and checkInitialized guards later use.
 */
package app.measurement;

public abstract class InitializableComponent2 extends ContextDelegate {
    public boolean initialized;

    public InitializableComponent2(AppComponent3 context) {
        super(context);
        this.owner.pendingInits++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // Only a false result from performInit marks the component initialized and bumps the
        // owner's counter; a true result leaves it uninitialized.
        if (!performInit()) {
            this.owner.initCount.incrementAndGet();
            this.initialized = true;
        }
    }

    public void onReset() {
    }

    public abstract boolean performInit();
}
