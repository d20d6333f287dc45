package app.ads.internal;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;

/**
 * Creates fresh extractors on every call, always in the order listed.
 */
public final class ExtractorFactory implements ExtractorsFactory {
    public static final ExtractorsFactory INSTANCE = new ExtractorFactory();

    @Override
    public final Extractor[] createExtractors() {
        return new Extractor[]{new MatroskaExtractor(), new FragmentedMp4Extractor(), new Mp4Extractor()};
    }
}
