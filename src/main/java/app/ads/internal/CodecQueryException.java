package app.ads.internal;

/*
 * Thrown when an error occurs querying the device for its underlying media capabilities.
 */
public final class CodecQueryException extends Exception
{
    public CodecQueryException(Throwable cause)
    {
        // The message is fixed, so the detail is carried only by the cause.
        super("Failed to query underlying media codecs", cause);
    }
}
