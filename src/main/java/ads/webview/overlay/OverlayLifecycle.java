/*
 * Lifecycle hooks for an overlay, plus a notice when its close button type changes.
 */
package ads.webview.overlay;

public interface OverlayLifecycle {

    void onStart();

    void onResume();

    void onPause();

    void onDestroy();

    void onCloseTypeChanged(CloseButtonType closeButtonType);
}
