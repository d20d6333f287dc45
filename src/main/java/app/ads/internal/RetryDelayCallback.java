/*
 * Feeds the outcome of a load into the owner's timeout policy, but only while the
 * TRACK_RESPONSE_STATE flag is on. Success copies the response state and timestamp; failure
 * recovers a state code from the exception message.
 */
package app.ads.internal;

import java.util.regex.Matcher;

public final class RetryDelayCallback implements ResultCallback {
    public final HttpErrorHandler owner;

    public RetryDelayCallback(HttpErrorHandler handler) {
        this.owner = handler;
    }

    @Override
    public final void onSuccess(Object result) {
        ComponentPair pair = (ComponentPair) result;
        if (AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.TRACK_RESPONSE_STATE)) {
            this.owner.timeoutPolicy.setState(pair.second.response.state);
            SynchronizedCounters adMobSynchronizedCounters = this.owner.timeoutPolicy;
            long timestamp = pair.second.response.timestamp;
            // The timestamp is written while holding countLock.
            synchronized (adMobSynchronizedCounters.countLock) {
                adMobSynchronizedCounters.lastTimestamp = timestamp;
            }
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        if (AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.TRACK_RESPONSE_STATE)) {
            String message = throwable.getMessage();
            // Exceptions without a message carry no state code to parse
            if (message == null)
                return;
            Matcher matcher = HttpErrorHandler.HTTP_ERROR_PATTERN.matcher(message);
            // matches() needs the whole message to fit the pattern. Group 1 is parsed as the state
            // code, and a message that does not match leaves the policy unchanged.
            if (matcher.matches()) {
                String matchedString = matcher.group(1);
                int state = Integer.parseInt(matchedString);
                this.owner.timeoutPolicy.setState(state);
            }
        }
    }
}
