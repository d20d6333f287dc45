package app.ads.internal;

/** The owner of a page text extraction (JsTextExtractor); declares no members. */
public interface ExtractorHost {
}
