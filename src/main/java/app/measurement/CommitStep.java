package app.measurement;

/**
 * The upload controller's upload alarm. The engine uploads as soon as an event is stored and when
 * the network comes back (ServiceSwitcher), so no alarm is set.
 */
public final class CommitStep extends InitializableComponent3 {
    public CommitStep(UploadController store) {
        super(store);
    }

    @Override
    public final boolean performInit() {
        return false;
    }
}
