/*
 * Accepts exactly 0, 1 and 2, the codes that map to a ClientNetworkInfo.NetworkType, and rejects
 * every other value, negatives included; INSTANCE is the one shared validator.
 */
package app.ads.internal;

public final class NetworkTypeValidator implements StateValidator {
    public static final StateValidator INSTANCE = new NetworkTypeValidator();

    @Override
    public final boolean isValid(int x) {
        ClientNetworkInfo.NetworkType networkType;
        // The chosen constant is only checked for null, so which type a code maps to does not
        // change the result.
        switch (x) {
            case 0:
                networkType = ClientNetworkInfo.NetworkType.NETWORKTYPE_UNSPECIFIED;
                break;
            case 1:
                networkType = ClientNetworkInfo.NetworkType.CELL;
                break;
            case 2:
                networkType = ClientNetworkInfo.NetworkType.WIFI;
                break;
            default:
                networkType = null;
                break;
        }
        return networkType != null;
    }
}
