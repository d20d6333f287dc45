/* Stand-in for the mobile ads service (not available in this build): only the members the app calls; no ad is ever served. */
package app.ads.open.callback.base;

/** Why a full-screen ad could not be shown. */
public final class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
