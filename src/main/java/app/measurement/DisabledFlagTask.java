package app.measurement;

public final class DisabledFlagTask extends InitializableComponent3 {
    public DisabledFlagTask(UploadSession uploadSession) {
        super(uploadSession);
    }
    
    /**
     * Always reports disabled; it adds no other behavior.
     */
    @Override
    public final boolean isEnabled() {
        return false;
    }
}
