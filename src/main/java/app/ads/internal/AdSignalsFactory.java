package app.ads.internal;

/** The signals factory AdStorageProvider hands a DefaultAdStorage; declares no members. */
public interface AdSignalsFactory {
}
