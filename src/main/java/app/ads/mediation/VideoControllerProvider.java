/*
 * Supplies a VideoController through its one getter.
 */
package app.ads.mediation;

import app.ads.internal.VideoController;

public interface VideoControllerProvider
{
    VideoController getVideoController();
}
