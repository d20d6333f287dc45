package app.ads.internal;

import android.content.Context;
import android.media.AudioManager;

import ads.internal.settings.AudioVolume;
import ads.signals.SignalsModule;

import java.util.concurrent.Callable;

/**
 * The audio signal: the device's audio mode, music/speaker state, music and ring volumes and
 * ringer mode, with the app's own volume and mute setting (SignalsModule's AudioVolume).
 */
public final class AdLoadCallable implements Callable<VideoSettingsBundle> {
    public final AdLoadProvider source;

    public AdLoadCallable(AdLoadProvider source) {
        this.source = source;
    }

    @Override
    public final VideoSettingsBundle call() {
        Context context = this.source.context;
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        AudioVolume appAudio = SignalsModule.instance.cacheStore;
        return new VideoSettingsBundle(audio.getMode(), audio.isMusicActive(), audio.isSpeakerphoneOn(),
                audio.getStreamVolume(AudioManager.STREAM_MUSIC), audio.getRingerMode(),
                audio.getStreamVolume(AudioManager.STREAM_RING), appAudio.getVolume(), appAudio.isUserPresent());
    }
}
