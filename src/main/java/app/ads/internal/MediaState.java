package app.ads.internal;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Map;

/** Track selector state: per renderer index, forced selections by track groups and whether it is disabled. */
public abstract class MediaState extends SessionBase {
    public final SparseArray<Map<ValueArrayKey, TrackOverride>> overrides = new SparseArray<>();
    public final SparseBooleanArray rendererDisabled = new SparseBooleanArray();
}
