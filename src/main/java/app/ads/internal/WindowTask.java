package app.ads.internal;

/** Posted once the player's surface is there: tells the page "surfaceCreated". */
public final class WindowTask implements Runnable {
    public final AdVideoUnderlay session;

    public WindowTask(AdVideoUnderlay session) {
        this.session = session;
    }

    @Override
    public final void run() {
        session.dispatchEvent("surfaceCreated");
    }
}
