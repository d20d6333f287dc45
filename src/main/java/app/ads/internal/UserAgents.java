package app.ads.internal;

import app.ads.util.Preconditions;

/** The user agent the signals module's sources send: the one its settings carry. */
public final class UserAgents {
    public static String fromSettings(SignalsSettings settings) {
        String userAgent = settings.userAgent;
        Preconditions.checkNotNull(userAgent, "Cannot return null from a non-@Nullable @Provides method");
        return userAgent;
    }
}
