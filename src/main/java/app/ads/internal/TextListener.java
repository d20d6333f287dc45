package app.ads.internal;

/** Gets the visible text of a page that JsTextExtractor read. */
public interface TextListener {
    void onText(String text);
}
