package app.ads.internal;

/**
 * Creates a {@link FirstExtractor} and a {@link SecondExtractor}.
 */
public final class ModuleProvider4 implements Listener {

    public static final Listener INSTANCE = new ModuleProvider4();

    @Override
    public final StreamExtractor[] getModules() {

        // Each call builds a new array with new extractors, in the order first then second.
        return new StreamExtractor[] {
                new FirstExtractor(),
                new SecondExtractor(),
        };
    }
}
