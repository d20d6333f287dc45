package app.ads.internal;

/** The session slot of a CipherState; no caller reads a member. */
public class SessionData {
}
