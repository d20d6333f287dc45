package app.ads.internal;

/** The database AdStorageProvider2 hands an AdStorage; no caller reads a member of it. */
public interface Database {
}
