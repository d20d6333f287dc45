package app.ads.internal;

/**
 * The first extractor ModuleProvider4 offers. Its input (ExtensionMarker) has no read member: it
 * recognises no stream (sniff false) and reports the end of input on read.
 */
public class FirstExtractor implements StreamExtractor {
    public AdMarker output;

    @Override
    public final boolean sniff(ExtensionMarker input) {
        return false;
    }

    @Override
    public final void init(AdMarker output) {
        this.output = output;
    }

    @Override
    public final int read(ExtensionMarker input, LongHolder posHolder) {
        return -1;
    }

    @Override
    public final void seek(long newPosition, long timeUs) {
    }

    @Override
    public final void release() {
    }
}
