/*
 * On dismiss, tells the broadcaster to notify onDestroy with a null argument, while cancel does
 * nothing.
 */
package app.ads.internal;

public final class ResetListener implements AdapterTwo
{
    public final ContextListenerBroadcaster presenter;

    @Override
    public final void onDismiss()
    {
        presenter.notifyOnDestroy(null);
    }

    @Override
    public final void onCancel()
    {

    }
    public ResetListener(ContextListenerBroadcaster presenter)
    {
        this.presenter = presenter;
    }

}
