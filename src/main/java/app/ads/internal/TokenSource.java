package app.ads.internal;

/** A token source; ConfigDepsProvider hands its Builder on. No caller reads a member. */
public class TokenSource {
    public static class Builder {
    }
}
