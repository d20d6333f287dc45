package app.ads.internal;

/** What DbProviderFactory builds around a connection; nothing reads it, so it keeps none. */
public class DbWrapper {
    public DbWrapper(DbConnection connection) {
    }
}
