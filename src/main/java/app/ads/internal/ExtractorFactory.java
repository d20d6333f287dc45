package app.ads.internal;

/**
 * Creates fresh extractors on every call, always in the order listed.
 */
public final class ExtractorFactory implements ExtractorsFactory {
    public static final ExtractorsFactory INSTANCE = new ExtractorFactory();

    @Override
    public final Extractor[] createExtractors() {
        return new Extractor[]{new DefaultEphemeralKeysetHandleProvider(), new StreamExtractor(), new IdParcelableCreator()};
    }
}
