package app.ads.internal;

/** The shared instance ParcelCreators creates once; no caller calls a member. */
public final class ListCreator {
}
