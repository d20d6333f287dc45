package app.ads.internal;

/**
 * One asset of a native (custom template) ad as the response lists it: kind 1 is a text asset
 * (text = its name, details = its value), kind 2 an image asset (text = its name, payload = the
 * image; a null image removes the asset). ResultsCombiner stores them on the NativeAdData.
 */
public final class MessageEntry {
    public final int kind;
    public final String text;
    public final String details;
    public final NativeAdImageStub payload;

    public MessageEntry(int kind, String text, String details, NativeAdImageStub payload) {
        this.kind = kind;
        this.text = text;
        this.details = details;
        this.payload = payload;
    }
}
