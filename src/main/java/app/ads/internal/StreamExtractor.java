/*
 * Media extractor contract with methods to sniff the input, bind an output, read, seek and
 * release.
 */
package app.ads.internal;

import java.io.IOException;

public interface StreamExtractor {
	boolean sniff(ExtensionMarker input) throws IOException, InterruptedException;
	void init(AdMarker output);
	int read(ExtensionMarker input, LongHolder posHolder) throws IOException, InterruptedException;
	void seek(long newPosition, long timeUs);
	void release();
}
