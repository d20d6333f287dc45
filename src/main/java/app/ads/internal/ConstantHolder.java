/*
 * Holds the single shared ConstantHolder instance, exposed through INSTANCE.
 */
package app.ads.internal;

public final class ConstantHolder extends BaseConstant {
    public static final ConstantHolder INSTANCE = new ConstantHolder();
}
