package app.ads.internal;

/** A listener ProvidesFactory3 puts into a set (on the lightweight executor); declares no members. */
public interface AdStateListener {
}
