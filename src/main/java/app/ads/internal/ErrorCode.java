/*
 * Failure kinds for loading and showing ads, such as INTERNAL_ERROR, which RequiredValueCheck
 * attaches to failed futures.
 */
package app.ads.internal;

public enum ErrorCode {
    INTERNAL_ERROR,
    INVALID_REQUEST,
    NO_FILL,
    APP_ID_MISSING,
    NETWORK_ERROR,
    INVALID_AD_UNIT_ID,
    INVALID_AD_SIZE,
    MEDIATION_SHOW_ERROR,
    NOT_READY,
    AD_REUSED,
    APP_NOT_FOREGROUND,
    INTERNAL_SHOW_ERROR,
    MEDIATION_NO_FILL;

    private ErrorCode() {
    }
}
