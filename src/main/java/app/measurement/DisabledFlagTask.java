/*
 * Task whose initialization step always reports false, passing the controller to its superclass.
 */
package app.measurement;

public final class DisabledFlagTask extends InitializableComponent3 {
    public DisabledFlagTask(UploadController uploadSession) {
        super(uploadSession);
    }
    
    @Override
    public final boolean performInit() {
        return false;
    }
}
