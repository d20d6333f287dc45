package app.ads.internal;

/** A playback failure of the ad player; TYPE_RENDERER failures name the renderer's index. */
public final class PlayerEvent extends Exception {
    public static final int TYPE_RENDERER = 1;

    public final int type;
    public final int rendererIndex;

    public PlayerEvent(int type, Throwable cause, int rendererIndex) {
        super(cause);
        this.type = type;
        this.rendererIndex = rendererIndex;
    }

    public static PlayerEvent create(Exception cause, int rendererIndex) {
        return new PlayerEvent(TYPE_RENDERER, cause, rendererIndex);
    }
}
