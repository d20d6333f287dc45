package app.ads.internal;

/** What DbProviderFactory builds around a connection; it does not keep the connection. */
public class DbWrapper {
    public DbWrapper(DbConnection connection) {
    }
}
