package app.ads.internal;

/** A listener TimingRecorderPairFactory puts into a set (with its executor); declares no members. */
public interface TimingRecorder {
}
