package app.ads.internal;

/** The session slot of a CipherState; declares no members. */
public class SessionData {
}
