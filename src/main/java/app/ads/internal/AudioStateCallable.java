/*
 * Takes a snapshot of the device audio state on each call. It reads the mode, music activity,
 * speakerphone state, music and ring volumes and ringer mode from the system AudioManager. It adds
 * a volume and a user-presence flag from the shared signals cache and packs them all into a
 * VideoSettingsBundle.
 */
package app.ads.internal;

import android.content.Context;
import android.media.AudioManager;

import ads.signals.SignalsModule;

import java.util.concurrent.Callable;

public final class AudioStateCallable implements Callable
{
    public final AdLoadProvider context;

    public AudioStateCallable(AdLoadProvider context)
    {
        this.context = context;
    }

    @Override
    public Object call()
    {
        // The service is looked up again on every call, so each snapshot reads current values.
        final AudioManager mgr = (AudioManager) context.context.getSystemService(Context.AUDIO_SERVICE);
        // The argument order must match VideoSettingsBundle's parameters. Stream volumes are raw indices,
        // not percentages.
        return new VideoSettingsBundle(
            mgr.getMode(),
            mgr.isMusicActive(),
            mgr.isSpeakerphoneOn(),
            mgr.getStreamVolume(AudioManager.STREAM_MUSIC),
            mgr.getRingerMode(),
            mgr.getStreamVolume(AudioManager.STREAM_RING),
            SignalsModule.instance.cacheStore.getVolume(),
            SignalsModule.instance.cacheStore.isUserPresent()
        );
    }
}
