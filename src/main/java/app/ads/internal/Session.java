package app.ads.internal;

/**
 * A loaded signal module's session (ReflectiveCaller), as AdsManager's SessionHolder hands it out.
 */
public interface Session {
}
