package app.core.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/** A service connection whose subclasses take only the calls they need (a connect is ignored unless overridden). */
public abstract class BaseServiceConnection implements ServiceConnection {
  @Override
  public void onServiceConnected(ComponentName name, IBinder service) {
  }
}
