package app.ads.internal;

/** Holds a label (LowerCaseStringFactory provides it lower-cased). */
public final class LabelHolder {
    public final String label;

    public LabelHolder(String label) {
        this.label = label;
    }
}
