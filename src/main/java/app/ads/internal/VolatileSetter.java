/*
 * Result callback that, once a WebViewHost is delivered, sends it the stored event key and value
 * map; failures are ignored.
 */
package app.ads.internal;

import java.util.Map;

public final class VolatileSetter implements ResultCallback 
{
  public final String key;
  public final Map values;

  
  public VolatileSetter(String key, Map values)
  {
    this.key = key;
    this.values = values;
  }
  

  @Override
  public final void onFailure(Throwable exception) {}

  @Override
  public final void onSuccess(Object result)
  {
    ((WebViewHost)result).sendEvent(key, values);
  }
}
