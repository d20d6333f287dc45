package app.ads.internal;

/** Tells the dispatcher's listener the audio session id of the new track. */
public final class AudioSessionIdEvent implements Runnable {
    public final AudioEventDispatcher dispatcher;
    public final int audioSessionId;

    public AudioSessionIdEvent(AudioEventDispatcher dispatcher, int audioSessionId) {
        this.dispatcher = dispatcher;
        this.audioSessionId = audioSessionId;
    }

    @Override
    public final void run() {
        this.dispatcher.listener.onAudioSessionId(this.audioSessionId);
    }
}
