package app.ads.internal;

/** The content listener the ad web view keeps (set and read back); its callers ask it for no member. */
public interface ContentListener {
}
