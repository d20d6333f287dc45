/*
 * Each get() asks dbProvider for a DbConnection and returns it inside a new DbWrapper; nothing is
 * cached between calls.
 */
package app.ads.internal;

public final class DbProviderFactory implements ValueProvider {
    public final ValueProvider<DbConnection> dbProvider;

    public DbProviderFactory(ValueProvider<DbConnection> dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override
    public final Object get() {
        DbConnection db = this.dbProvider.get();
        return new DbWrapper(db);
    }
}
