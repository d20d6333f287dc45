package app.ads.internal;

/** The database AdStorageProvider2 hands an AdStorage; declares no members. */
public interface Database {
}
