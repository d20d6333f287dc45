package app.ads.internal;

/** What DbProviderFactory builds around a connection. */
public class DbWrapper {
    public final DbConnection connection;

    public DbWrapper(DbConnection connection) {
        this.connection = connection;
    }
}
