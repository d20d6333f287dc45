/*
 * Passes a boolean result to the owning holder: true acquires it, false releases it through the
 * holder's static release method.
 */
package app.ads.internal;

public final class BooleanCallbackAdapter implements BooleanCallback
{
  public final CacheServiceHolder owner;
  

  public BooleanCallbackAdapter(CacheServiceHolder owner)
  {
    this.owner = owner;
  }


  @Override
  public final void onResult(boolean value)
  {
    if(value)
      owner.acquire();
    else
      CacheServiceHolder.release(owner);
  }
}
