package model;

import java.util.Collection;

/** A pair of entries (the shown one first) with the commands that go with them. */
public class ItemWrapper extends BaseSessionCallback {
    public NavigationItem first;
    public NavigationItem second;
    public Collection<ObjectHolder> items;

    public ItemWrapper() {
    }

    public ItemWrapper(ItemWrapper other) {
        this.first = other.first == null ? null : new NavigationItem(other.first);
        this.second = other.second == null ? null : new NavigationItem(other.second);
        this.items = other.items;
        this.trackingParams = other.trackingParams;
        this.source = other.source;
        this.params.putAll(other.params);
    }
}
