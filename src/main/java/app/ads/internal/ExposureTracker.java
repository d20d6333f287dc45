/*
 * Tracks whether an ad unit is currently exposed and reports each change to the signals settings
 * object as a begin or end exposure event. onEvent supplies visibility from AdInfo. setExposed
 * compares and updates the flag under a lock, so only transitions are reported. Nothing is sent
 * when settings report disabled or the ad unit id is empty.
 */
package app.ads.internal;

import ads.signals.SignalsModule;
import android.content.Context;
import android.text.TextUtils;

public final class ExposureTracker implements Cancellable
{
  public final Context context;
  public final Object lock;
  public boolean exposed;

  public String adUnitId;



  public ExposureTracker(Context context, String adUnitId)
  {
    // The application context is used when one is available, so the tracker keeps no reference to
    // the passed context; otherwise it falls back to that context.
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    this.adUnitId = adUnitId;
    exposed = false;
    lock = new Object();
  }

 
  @Override
  public final void onEvent(AdInfo info)
  {
    setExposed(info.visible);
  }


  public final void setExposed(boolean exposed)
  {
    Context context = this.context;
    
    Settings2 settings = SignalsModule.instance.pathResolver;
    
    if(!settings.isEnabled(context))
      return;

    synchronized(lock)
    {
        if(this.exposed == exposed)
          return;
        
        // The flag is updated before the id check, so a transition with an empty id is recorded
        // but not reported.
        this.exposed = exposed;
        
        if(TextUtils.isEmpty(adUnitId))
          return;
        
        if(this.exposed)
        {
          String appId = adUnitId;
          
          if(settings.isEnabled(context))
          {
            if(Settings2.isActionSupported(context))
            {
              StringRelayAction action = new StringRelayAction(appId);
              settings.sendAction("beginAdUnitExposure", action);
            }
            else
              settings.sendNow(context, appId, "beginAdUnitExposure");
          }
        }
        else
        {
          String appId = adUnitId;
          
          if(settings.isEnabled(context))
          {
              if(Settings2.isActionSupported(context))
              {
                EndExposureAction action = new EndExposureAction(appId);
                settings.sendAction("endAdUnitExposure", action);
              }
              else
                settings.sendNow(context, appId, "endAdUnitExposure");
          }
        }
    }
  }
}
