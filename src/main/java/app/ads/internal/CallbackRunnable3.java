package app.ads.internal;

public final class CallbackRunnable3 implements Runnable
{
	public final AdMediaPlayerView container;
	public final String event;
	public final String args;
		
	@Override
	public void run()
	{
		// The field is read once so the null check and the call see the same listener.
		WindowListener listener = this.container.frameListener;
		if(listener != null)
			listener.reportError(this.event, this.args);	
	}
	
	public CallbackRunnable3(final AdMediaPlayerView container, final String event, final String args)
	{
		this.container = container;
		this.event = event;
		this.args = args;
	}
}
