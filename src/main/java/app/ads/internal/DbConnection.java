package app.ads.internal;

/** The connection a DbWrapper is built around (DbProviderFactory); no caller reads a member. */
public class DbConnection {
}
