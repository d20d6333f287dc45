package app.ads.internal;

/** A listener NonNullProvider6 puts into a set (on the given executor); declares no members. */
public interface TaskSource {
}
