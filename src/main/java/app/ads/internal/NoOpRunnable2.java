/*
 * Shared singleton Task3 whose run method has an empty body.
 */
package app.ads.internal;

public final class NoOpRunnable2 implements Task3 {
    public static final Task3 INSTANCE = new NoOpRunnable2();

    @Override // app.ads.internal.Task3
    public final void run() {
    }
}
