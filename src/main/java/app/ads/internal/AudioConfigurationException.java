package app.ads.internal;

/** The audio sink cannot be configured for the given format. */
public final class AudioConfigurationException extends Exception {
    public AudioConfigurationException(Throwable cause) {
        super(cause);
    }

    public AudioConfigurationException(String message) {
        super(message);
    }
}
