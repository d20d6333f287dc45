/*
 * Callbacks for the host's destroy, pause and resume lifecycle events.
 */
package app.ads.mediation;

public interface LifecycleListener
{
    void onDestroy();

    void onPause();

    void onResume();
}
