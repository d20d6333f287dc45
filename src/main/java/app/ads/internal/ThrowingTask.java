/*
 * Task interface whose run method may throw any checked exception.
 */
package app.ads.internal;

public interface ThrowingTask {
    void run() throws Exception;
}
