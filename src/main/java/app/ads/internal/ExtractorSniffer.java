package app.ads.internal;

import com.google.android.exoplayer2.util.Util;

import android.net.Uri;

import app.text.StringHelper;

import java.io.EOFException;
import java.io.IOException;

public final class ExtractorSniffer {
    public StreamExtractor cachedExtractor;
    public final StreamExtractor[] extractors;
    public final AdMarker output;

    public ExtractorSniffer(StreamExtractor[] extractors, AdMarker output) {
        this.extractors = extractors;
        this.output = output;
    }

    public final StreamExtractor sniff(ExtensionMarker input, Uri uri) throws IOException, InterruptedException {
        StreamExtractor cached = this.cachedExtractor;
        if (cached != null) return cached;

        StreamExtractor[] arr = this.extractors;
        StreamExtractor match = null;
        for (int i = 0; i < arr.length; i++) {
            try {
                if (arr[i].sniff(input)) {
                    match = arr[i];
                    break;
                }
            } catch (EOFException ignored) {
                // Input ended while sniffing; try the next extractor.
            } finally {
                // Rewind the peek position so each extractor sees the input from the start.
                ((ExtractorInput) input).peekPosition = 0;
            }
        }
        if (match != null) {
            this.cachedExtractor = match;
        } else {
            String supported = Util.getCommaDelimitedSimpleClassNames(this.extractors);
            throw new NamedUriRequest(
                StringHelper.buildStringTriple(
                    StringHelper.lengthPlus(supported, 58),
                    "None of the available extractors (",
                    supported,
                    ") could read the stream."),
                uri);
        }
        match.init(this.output);
        return this.cachedExtractor;
    }
}
