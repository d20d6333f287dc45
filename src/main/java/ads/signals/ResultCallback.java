/*
 * Callback pair signalling that a result became ready or that it failed.
 */
package ads.signals;

public interface ResultCallback {

    void onReady();

    void onError();
}
