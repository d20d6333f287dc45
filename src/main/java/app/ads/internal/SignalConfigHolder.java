/*
 * AbstractHolder subclass that keeps the AdListener2 passed to its constructor.
 */
package app.ads.internal;

public final class SignalConfigHolder extends AbstractHolder {
    public final AdListener2 source;

    public SignalConfigHolder(AdListener2 source) {
        this.source = source;
    }
}
