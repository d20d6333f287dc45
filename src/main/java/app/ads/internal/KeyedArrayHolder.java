package app.ads.internal;

public final class KeyedArrayHolder {

  public final ValueArrayKey schema;
  public final ChannelSet layout;
  public final Object key;
  public final EmptyKey[] items;


  /**
   * Compares only one column, and a null row never matches. The column must be a valid index into
   * both rows' layout elements and items.
   */
  public final boolean isSameItem(KeyedArrayHolder row, int column) {
    if (row == null) {
      return false;
    }
    return BinarySearch.areEqual(
            this.layout.elements[column], row.layout.elements[column])
        && BinarySearch.areEqual(this.items[column], row.items[column]);
  }

  public KeyedArrayHolder(
      ValueArrayKey schema, ChannelSet layout, Object key, EmptyKey[] items) {
    this.schema = schema;
    this.layout = layout;
    this.key = key;
    this.items = items;
  }
}
