package app.measurement;

/**
 * The upload controller's database component: the controller's database (getDatabaseHelper) is
 * open for writing once it is initialized.
 */
public final class DefaultPackState extends InitializableComponent3 {
    public DefaultPackState(UploadController store) {
        super(store);
    }

    @Override
    public final boolean performInit() {
        getDatabaseHelper().getWritableDatabase();
        return false;
    }
}
