package app.ads.internal;

/** The connection a DbWrapper wraps (DbProviderFactory); no caller reads a member. */
public class DbConnection {
}
