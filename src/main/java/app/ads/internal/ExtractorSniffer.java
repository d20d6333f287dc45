/*
 * Picks the first extractor in a fixed list that recognises a media stream, initialises it with
 * the shared output and caches it, so later calls return the same extractor without sniffing
 * again. Each candidate sniffs from the start of the input because the peek position is rewound
 * after every attempt. If none matches, the call fails with an error naming the supported
 * extractors.
 */
package app.ads.internal;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.source.UnrecognizedInputFormatException;
import com.google.android.exoplayer2.util.Util;

import android.net.Uri;

import app.text.StringHelper;

import java.io.EOFException;
import java.io.IOException;

public final class ExtractorSniffer {
    public Extractor cachedExtractor;
    public final Extractor[] extractors;
    public final ExtractorOutput output;

    public ExtractorSniffer(Extractor[] extractors, ExtractorOutput output) {
        this.extractors = extractors;
        this.output = output;
    }

    public final Extractor sniff(ExtractorInput input, Uri uri) throws IOException, InterruptedException {
        Extractor cached = this.cachedExtractor;
        // Once a match is cached the input is ignored on every later call, even if it belongs to a
        // different stream.
        if (cached != null) return cached;

        Extractor[] arr = this.extractors;
        Extractor match = null;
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
                input.resetPeekPosition();
            }
        }
        if (match != null) {
            this.cachedExtractor = match;
        } else {
            String supported = Util.getCommaDelimitedSimpleClassNames(this.extractors);
            // The error lists every configured extractor and carries the uri so the failing source
            // can be identified.
            throw new UnrecognizedInputFormatException(
                StringHelper.buildStringTriple(
                    StringHelper.lengthPlus(supported, 58),
                    "None of the available extractors (",
                    supported,
                    ") could read the stream."),
                uri);
        }
        // init runs only on the call that found the match; the early return above skips it for a
        // cached extractor.
        match.init(this.output);
        return this.cachedExtractor;
    }
}
