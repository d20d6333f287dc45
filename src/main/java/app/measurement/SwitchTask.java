package app.measurement;

/**
 * Runnable that hands the switch to the switcher's delegate, which uploads what is stored.
 */
public final class SwitchTask implements Runnable {
    public final ServiceSwitcher owner;
    public final boolean force;

    public SwitchTask(ServiceSwitcher switcher, boolean force) {
        this.owner = switcher;
        this.force = force;
    }

    @Override
    public final void run() {
        this.owner.delegate.upload();
    }
}
