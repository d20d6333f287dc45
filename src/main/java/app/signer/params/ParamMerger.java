package app.signer.params;

import java.util.Map;

/** Adds the entries of one parameter map to another. */
public final class ParamMerger {

    private ParamMerger() {
    }

    public static void merge(Map<String, String> target, Map<String, String> extra) {
        if (target != null && extra != null) {
            target.putAll(extra);
        }
    }
}
