package core;

/** Null-safe text checks. */
public final class TextChecks {

    private TextChecks() {
    }

    /** True when every given value is null or empty. */
    public static boolean isAllEmpty(CharSequence... values) {
        if (values != null) {
            for (CharSequence value : values) {
                if (value != null && value.length() > 0) {
                    return false;
                }
            }
        }
        return true;
    }
}
