package app.ads.internal;

/** How many clicks the click-signal generator has handled. */
public final class ClickState {
    public int clickCount;
}
