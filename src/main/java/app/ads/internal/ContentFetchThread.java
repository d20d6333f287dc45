package app.ads.internal;

/**
 * The thread that would collect the on-screen content for the content signals of ad requests.
 * Stand-in: no content is collected in this build, so once started it ends at once.
 */
public final class ContentFetchThread extends Thread {
    public final Object lock = new Object();
    public boolean started;

    public ContentFetchThread() {
        super("ContentFetchTask");
        setDaemon(true);
    }

    @Override
    public void run() {
    }
}
