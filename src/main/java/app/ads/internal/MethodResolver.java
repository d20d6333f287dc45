package app.ads.internal;

/** Looks up a DeferredMethodCall's method by its class and method names, then releases the waiters. */
public class MethodResolver implements Runnable {
    public final DeferredMethodCall call;

    public MethodResolver(DeferredMethodCall call) {
        this.call = call;
    }

    @Override
    public void run() {
        try {
            call.method = Class.forName(call.className).getMethod(call.methodName, call.parameterTypes);
        } catch (ClassNotFoundException | NoSuchMethodException | RuntimeException e) {
            // The method stays null: the call is not available.
        } finally {
            call.latch.countDown();
        }
    }
}
