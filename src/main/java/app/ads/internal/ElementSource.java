package app.ads.internal;

/** The listener Holder3Provider pairs with its executor as a set element; declares no members. */
public interface ElementSource {
}
