package app.ads.internal;

/** A listener TimingRecorderPairFactory puts into a set (with its executor); no caller calls a member. */
public interface TimingRecorder {
}
