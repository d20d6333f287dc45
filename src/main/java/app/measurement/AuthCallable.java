/*
 * Fetches user properties as a Callable, so the lookup can run on another thread: call first runs
 * acquireStorageLock on the dispatcher's upload controller, then returns what that controller
 * gives for the stored user, session key and token.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class AuthCallable implements Callable {
    public final AnalyticsDispatcher client;
    public final String userId;
    public final String sessionKey;
    public final String token;

    public AuthCallable(AnalyticsDispatcher client, String userId, String sessionKey, String token) {
        this.client = client;
        this.userId = userId;
        this.sessionKey = sessionKey;
        this.token = token;
    }

    @Override
    public final Object call() throws Exception {
        // Runs before the lookup, so the lookup always follows this step.
        this.client.uploadController.acquireStorageLock();
        return this.client.uploadController.getUserProperties(this.userId, this.sessionKey, this.token);
    }
}
