/*
 * Factory that returns a newly built SignalsHub on every get call.
 */
package app.ads.internal;

public final class DefaultInstanceProvider implements Factory {

    @Override
    public final Object get() {
        return new SignalsHub();
    }
}
