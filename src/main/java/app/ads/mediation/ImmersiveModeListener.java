/*
 * Callback reporting a change to immersive mode as a boolean.
 */
package app.ads.mediation;

public interface ImmersiveModeListener
{
    void onImmersiveModeUpdated(boolean immersive);
}
