package app.ads.internal;

/**
 * The dependencies a ByteSliceCopier is made with; callers pass none.
 */
public final class Dependencies {
}
