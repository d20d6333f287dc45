/*
 * Callback that reports a success flag together with either an error message or an arbitrary data
 * object.
 */
package app.callbacks;

public interface StatusCallback {

    void onStatus(boolean success, String errorMsg);

    void onData(boolean success, Object data);
}
