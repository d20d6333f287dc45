/*
 * Bundle writer that keeps the list given at construction and adds it to each bundle passed to
 * apply.
 */
package app.ads.internal;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** The native-templates signal: writes the request's native formats under "native_templates". */
public final class ListTopicState implements BundleWriter {
    public final List<String> topics;

    public ListTopicState(PackageInfoTask state, List<String> topics) {
        this.topics = topics;
    }

    @Override
    public final void apply(Object obj) {
        ((Bundle) obj).putStringArrayList("native_templates", new ArrayList<>(topics));
    }
}
