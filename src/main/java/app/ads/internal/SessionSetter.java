/*
 * Records request outcomes in the session holder's counters, but only while ENABLED_FLAG in the
 * global session store is true. On success it stores the response state and timestamp. On failure
 * it takes an HTTP status code from the error message.
 */
package app.ads.internal;

import java.util.regex.Matcher;

public final class SessionSetter implements ResultCallback {
  public final AdRequestLoaderImpl sessionHolder;
  
  public SessionSetter(AdRequestLoaderImpl sessionHolder) { this.sessionHolder = sessionHolder; }
  
  @Override
  public final void onFailure(Throwable throwable) {
    if (((Boolean)AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.ENABLED_FLAG)).booleanValue()) {
      String message = throwable.getMessage();
      // A failure that has no message leaves the counters unchanged.
      if (message == null)
        return; 
      Matcher matcher = AdRequestLoaderImpl.HTTP_ERROR_PATTERN.matcher(message);
      // Only a message that matches the whole pattern is used, and its group 1 is parsed as the
      // state.
      if (matcher.matches()) {
        String code = matcher.group(1);
        this.sessionHolder.counters.setState(Integer.parseInt(code));
      } 
    } 
  }
  
  @Override
  public final void onSuccess(Object result) {
    ComponentPair pair = (ComponentPair)result;
    if (((Boolean)AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.ENABLED_FLAG)).booleanValue()) {
      SynchronizedCounters synchronizedCounters = this.sessionHolder.counters;
      int state = pair.second.response.state;
      synchronizedCounters.setState(state);
      SynchronizedCounters counters = this.sessionHolder.counters;
      long timestamp = pair.second.response.timestamp;
      // The timestamp is written under countLock, separately from the setState call above.
      synchronized (counters.countLock) {
        counters.lastTimestamp = timestamp;
      }
    } 
  }
}
