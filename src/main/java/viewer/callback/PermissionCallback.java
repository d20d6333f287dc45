package viewer.callback;

/**
 * Callback slot of the popup settings (ViewerDefaults.permissionCallback); nothing calls it yet.
 */
public interface PermissionCallback {
}
