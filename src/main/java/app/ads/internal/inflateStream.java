package app.ads.internal;

/** The cipher-engine slot of a CipherState; declares no members. */
public class inflateStream {
}
