/*
 * Casts each accepted object to AdTarget and passes it the stored AdResponseParcel through onSize;
 * any other type throws ClassCastException.
 */
package app.ads.internal;

public final class InitConsumer implements Consumer {
    public final AdResponseParcel target;

    public InitConsumer(AdResponseParcel adSize) {
        this.target = adSize;
    }
    @Override
    public final void accept(Object obj) {
        ((AdTarget) obj).onSize(this.target);
    }
}
