/*
 * Holds a key and a schema together with a layout and a renderer-configuration array that line up
 * by column, and compares a single column against another holder.
 */
package app.ads.internal;

import com.google.android.exoplayer2.RendererConfiguration;
import com.google.android.exoplayer2.util.Util;

public final class KeyedArrayHolder {

  public final ValueArrayKey schema;
  public final ChannelSet layout;
  public final Object key;
  public final RendererConfiguration[] items;


  /**
   * A null row never matches; otherwise the column matches only when both layout.elements and
   * items agree at that index, using Util.areEqual so two nulls count as equal.
   */
  public final boolean isSameItem(KeyedArrayHolder row, int column) {
    if (row == null) {
      return false;
    }
    return Util.areEqual(
            this.layout.elements[column], row.layout.elements[column])
        && Util.areEqual(this.items[column], row.items[column]);
  }

  public KeyedArrayHolder(
      ValueArrayKey schema, ChannelSet layout, Object key, RendererConfiguration[] items) {
    this.schema = schema;
    this.layout = layout;
    this.key = key;
    this.items = items;
  }
}
