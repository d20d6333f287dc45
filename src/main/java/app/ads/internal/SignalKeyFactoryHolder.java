/*
 * Keeps one shared SignalKeyFactory, whose get always gives "interstitial".
 */
package app.ads.internal;

public final class SignalKeyFactoryHolder {
    public static final SignalKeyFactory INSTANCE = new SignalKeyFactory();
}
