/*
 * Keeps the code AudioTrack.write returned, both as a field and in the message.
 */
package app.ads.internal;

/** AudioTrack.write returned an error code. */
public final class AudioWriteException extends Exception {
    public final int errorCode;

    public AudioWriteException(int errorCode) {
        super("AudioTrack write failed: " + errorCode);
        this.errorCode = errorCode;
    }
}
