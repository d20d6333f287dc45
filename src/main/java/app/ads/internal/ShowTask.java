/*
 * Runnable that calls the static ShowHandler.show for its owner, so a show can be posted to an
 * executor or handler.
 */
package app.ads.internal;

public final class ShowTask implements Runnable {
    public final ShowHandler owner;

    public ShowTask(ShowHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ShowHandler.show(this.owner);
    }
}
