package app.ads.internal;

import android.content.Context;
import android.media.AudioManager;

import ads.signals.AudioLevels;

import java.util.concurrent.Callable;

public final class AudioStateCallable implements Callable
{
    public final AppContextHolder context;

    public AudioStateCallable(AppContextHolder context)
    {
        this.context = context;
    }

    @Override
    public Object call()
    {
        // Nothing is cached. Each call reads the current audio state.
        final AudioManager mgr = (AudioManager) context.context.getSystemService(Context.AUDIO_SERVICE);
        // The argument order must match AudioState's parameters. Stream volumes are raw indices,
        // not percentages.
        return new AudioState(
            mgr.getMode(),
            mgr.isMusicActive(),
            mgr.isSpeakerphoneOn(),
            mgr.getStreamVolume(AudioManager.STREAM_MUSIC),
            mgr.getRingerMode(),
            mgr.getStreamVolume(AudioManager.STREAM_RING),
            AudioLevels.getLevel(),
            AudioLevels.isActive()
        );
    }
}
