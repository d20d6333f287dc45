package app.ads.internal;

/** The owner of a page text extraction (JsTextExtractor); no member is read. */
public interface ExtractorHost {
}
