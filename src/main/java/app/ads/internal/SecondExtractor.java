package app.ads.internal;

/**
 * The second extractor ModuleProvider4 offers; its format is not known either, so it reads as
 * FirstExtractor does.
 */
public final class SecondExtractor extends FirstExtractor {
}
