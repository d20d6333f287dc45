package app.ads.internal;

/** Maps a failed or timed-out ARCore check to no signal (null). */
public final class NoOpErrorMapper implements Transformer<Throwable, ArCoreResult> {
    public static final NoOpErrorMapper INSTANCE = new NoOpErrorMapper();

    @Override
    public final ArCoreResult apply(Throwable error) {
        return null;
    }
}
