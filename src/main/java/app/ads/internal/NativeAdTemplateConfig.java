package app.ads.internal;

import java.util.List;

/**
 * The attribution info of a native ad (IAttributionInfo: its text and images) with the look
 * DrawableLabelLayout draws it in: colors, text size and the frame time of its image animation.
 */
public final class NativeAdTemplateConfig extends AttributionInfoStub {
    public final String title;
    public final List<NativeAdImage> textRows;
    public final int backgroundColor;
    public final int textColor;
    public final int textSize;
    public final int width;

    public NativeAdTemplateConfig(String title, List<NativeAdImage> textRows, int backgroundColor, int textColor, int textSize, int width) {
        this.title = title;
        this.textRows = textRows;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.textSize = textSize;
        this.width = width;
    }

    @Override
    public final String getSignalId() {
        return title;
    }

    @Override
    public final List<NativeAdImage> getSignalList() {
        return textRows;
    }
}
