package app.ads.internal;

/** A token source with an empty Builder, which ConfigDepsProvider hands on. */
public class TokenSource {
    public static class Builder {
    }
}
