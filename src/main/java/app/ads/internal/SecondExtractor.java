package app.ads.internal;

/**
 * The second extractor ModuleProvider4 offers; it reads as FirstExtractor does.
 */
public final class SecondExtractor extends FirstExtractor {
}
