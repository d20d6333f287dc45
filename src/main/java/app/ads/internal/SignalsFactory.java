package app.ads.internal;

/** The signals input SignalsProvider hands its active view JSON builder (SignalsJsonFactory); no caller asks it for a member. */
public interface SignalsFactory {
}
