package app.ads.internal;

/** The cipher-engine slot of a CipherState (the type name is the one the file uses); no caller reads a member. */
public class inflateStream {
}
