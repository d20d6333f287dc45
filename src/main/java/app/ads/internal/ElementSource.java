package app.ads.internal;

/** The listener Holder3Provider pairs with its executor as a set element; no caller calls a member. */
public interface ElementSource {
}
