/*
 * Handles each result string by starting a new ResultWorker for it.
 */
package app.ads.internal;

public final class ThreadStarter
    implements SignalListener
{

    @Override
    public final void onResult(String s)
    {
        (new ResultWorker(s)).start();
    }


    public ThreadStarter()
    {
    }
}
