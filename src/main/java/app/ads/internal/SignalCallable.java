/*
 * When called, sets the owner's initResult to Boolean.TRUE and returns null, with no other effect.
 */
package app.ads.internal;

import java.util.concurrent.Callable;

public final class SignalCallable implements Callable
{
	public final MobileAdsInitializer owner;
		
	@Override
	public Object call()
	{
		owner.initResult.setValue(Boolean.TRUE);
		return null;
	}
	
	public SignalCallable(MobileAdsInitializer owner)
	{
		this.owner = owner;
	}
}
