package app.ads.internal;

public final class NoOpListener implements Listener {
}
