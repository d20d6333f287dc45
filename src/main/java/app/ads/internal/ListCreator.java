package app.ads.internal;

/** The shared instance ParcelCreators creates once; declares no members. */
public final class ListCreator {
}
