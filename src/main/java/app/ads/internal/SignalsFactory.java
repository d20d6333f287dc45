package app.ads.internal;

/** The signals input SignalsProvider hands its active view JSON builder (SignalsJsonFactory); declares no members. */
public interface SignalsFactory {
}
