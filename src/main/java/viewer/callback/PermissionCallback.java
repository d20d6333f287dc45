package viewer.callback;

/**
 * Callback slot of the popup settings (ViewerDefaults.permissionCallback); it has no methods.
 */
public interface PermissionCallback {
}
