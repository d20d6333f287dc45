/*
 * Callbacks that report a code, an error message with its exception, two progress integers, and a
 * flag with a long value.
 */
package app.ads.internal;

public interface EventListener2 {
    void onCode(int code);

    void onError(String message, Exception exception);

    void onProgress(int first, int second);

    void onTiming(boolean flag, long value);
}
