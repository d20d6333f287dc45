package app.ads.internal;

/** Provides a new ModeListener; `of` is the one instance the native ad component uses. */
public final class ModeProvider implements Factory<ModeListener> {
    public static final ModeProvider of = new ModeProvider();

    @Override
    public final ModeListener get() {
        return new ModeListener();
    }
}
