/*
 * Two-outcome callback without a payload, one method per outcome.
 */
package app.callbacks;

public interface LoadCallback {


    void onFailure();

    void onSuccess();
}
