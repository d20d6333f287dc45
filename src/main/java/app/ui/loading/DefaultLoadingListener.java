/*
 * Empty listener implementation that the overlay manager uses as its default.
 */
package app.ui.loading;

public class DefaultLoadingListener implements LoadingOverlayManager.LoadingListener {
}
