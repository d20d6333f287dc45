/*
 * Holds a single ViewGroup in a final field.
 */
package app.ads.internal;

import android.view.ViewGroup;

public class ViewGroupHolder {
    public final ViewGroup container;

    public ViewGroupHolder(ViewGroup container) {
        this.container = container;
    }
}
