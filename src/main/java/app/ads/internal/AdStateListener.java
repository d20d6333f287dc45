package app.ads.internal;

/** A listener ProvidesFactory3 puts into a set (on the lightweight executor); no caller calls a member. */
public interface AdStateListener {
}
