package app.ads.internal;

/** A listener NonNullProvider6 puts into a set (on the given executor); no caller calls a member. */
public interface TaskSource {
}
