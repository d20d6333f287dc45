/* Stand-in for the mobile ads service (not available in this build): only the members the app calls; no ad is ever served. */
package lib.vendor.platform.services.ads;

/** Why an ad did not load. */
public final class LoadAdError {
    public final int code;
    public final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "LoadAdError[" + code + ", " + message + "]";
    }
}
