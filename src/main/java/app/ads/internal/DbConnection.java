package app.ads.internal;

/** The connection a DbWrapper is built around (DbProviderFactory); declares no members. */
public class DbConnection {
}
