/*
 * Holds one AdLoadQueue reference, set once at construction.
 */
package app.ads.internal;

public final class HolderWrapper {
    public final AdLoadQueue holder;

    public HolderWrapper(AdLoadQueue holder) {
        this.holder = holder;
    }
}
