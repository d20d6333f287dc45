package app.ads.internal;

/**
 * The source a ByteArraySlicer is made for; callers pass none.
 */
public final class ByteSliceSource {
}
