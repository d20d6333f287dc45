/*
 * Each WebView callback goes through the host. Console lines are formatted and logged by level.
 * Window close and dialogs use the host's overlay and activity, and geolocation checks its
 * context. The four JavaScript dialog kinds share showDialog, which answers the page's JsResult
 * from the dialog's buttons.
 */
package app.ads.internal;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;

import ads.webview.overlay.OverlayBase;
import app.ads.util.Preconditions;

/**
 * The ad web view's chrome client: the page's console goes to the log, its JavaScript dialogs are
 * shown over the ad's activity (cancelled without one), a page closing its window closes the ad's
 * overlay, and location is given only with the app's location permission.
 */
public final class ChromeClient extends WebChromeClient {
    public final WebViewHost host;

    public ChromeClient(WebViewHost host) {
        this.host = host;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage message) {
        String text = "JS: " + message.message() + " (" + message.sourceId() + ":" + message.lineNumber() + ")";
        // Console lines mentioning Application Cache skip the log but still reach the base class.
        if (text.contains("Application Cache")) {
            return super.onConsoleMessage(message);
        }
        switch (message.messageLevel()) {
            case ERROR:
                Preconditions.logError(text);
                break;
            case WARNING:
                Preconditions.logWarning(text);
                break;
            // Every level other than error and warning, such as tips and plain logs, goes to
            // debug.
            default:
                Preconditions.logDebug(text);
                break;
        }
        // The base class's result is returned whichever way the line was logged.
        return super.onConsoleMessage(message);
    }

    @Override
    public final void onCloseWindow(WebView window) {
        OverlayBase overlay = host.getAdOverlay();
        // Without an overlay there is nothing to close, so only a warning is logged.
        if (overlay == null) {
            Preconditions.logWarning("Tried to close a WebView that wasn't an overlay.");
            return;
        }
        overlay.onClose();
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Either the fine or the coarse location permission is enough.
        boolean allowed = AppSettings.hasPermission(host.getContext(), "android.permission.ACCESS_FINE_LOCATION")
                || AppSettings.hasPermission(host.getContext(), "android.permission.ACCESS_COARSE_LOCATION");
        // The third argument asks WebView to keep this answer for the origin beyond the current
        // page.
        callback.invoke(origin, allowed, true);
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // Alert, confirm and before-unload all get the same dialog, with both OK and Cancel
        // buttons.
        return showDialog(message, null, result, null);
    }

    @Override
    public final boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return showDialog(message, null, result, null);
    }

    @Override
    public final boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        return showDialog(message, null, result, null);
    }

    @Override
    public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
            JsPromptResult result) {
        // The prompt result is passed twice: as a JsResult for cancelling and as a JsPromptResult
        // for confirming with the typed text.
        return showDialog(message, defaultValue, result, result);
    }

    /** Shows the page's dialog over the ad's activity; without one it is cancelled. */
    public final boolean showDialog(String message, String defaultValue, final JsResult result,
            final JsPromptResult prompt) {
        Activity activity = host.getActivity();
        // Returning true after cancelling tells WebView the dialog was handled, so it shows none
        // of its own and the page's call ends as cancelled.
        if (activity == null || activity.isFinishing()) {
            result.cancel();
            return true;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(message)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        result.cancel();
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.cancel();
                    }
                });
        if (prompt != null) {
            final EditText input = new EditText(activity);
            // The field starts with the page's default text, which may be null.
            input.setText(defaultValue);
            builder.setView(input).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The typed text, not the default, is sent back to the page.
                    prompt.confirm(input.getText().toString());
                }
            });
        } else {
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    result.confirm();
                }
            });
        }
        builder.create().show();
        // True means the page waits for the result that the dialog's buttons set.
        return true;
    }
}
