/*
 * Callback interface that receives an AdResponseParcel through its single onResult method.
 */
package app.ads.internal;

public interface ResultListener {
    void onResult(AdResponseParcel adResponseParcel);
}
