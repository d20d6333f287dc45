package app.ads.internal;

/** The signals factory AdStorageProvider hands a DefaultAdStorage; no caller reads a member of it. */
public interface AdSignalsFactory {
}
