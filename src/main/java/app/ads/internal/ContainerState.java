package app.ads.internal;

import android.view.View;
import android.view.ViewGroup;

/** A container and the placeholder view ViewAttacher keeps in it (null until first attached). */
public final class ContainerState {
    public View view;
    public final ViewGroup container;

    public ContainerState(ViewGroup container) {
        this.container = container;
    }
}
