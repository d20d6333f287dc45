/*
 * Returns a new TouchEventTracker on every get(), with no dependencies.
 */
package app.ads.internal;

public final class DefaultFactory implements Factory<TouchEventTracker> {

    @Override
    public TouchEventTracker get() {
        return new TouchEventTracker();
    }
}
