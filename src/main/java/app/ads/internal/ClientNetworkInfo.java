package app.ads.internal;

/**
 * The network facts of the client device that the ad signals report.
 */
public final class ClientNetworkInfo {
    /** The kind of an active network, with its wire value. */
    public enum NetworkType {
        NETWORKTYPE_UNSPECIFIED(0),
        CELL(1),
        WIFI(2);

        public final int value;

        NetworkType(int value) {
            this.value = value;
        }
    }
}
