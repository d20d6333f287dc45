package app.ads.internal;

/** Tells whether a wire number belongs to a protobuf enum (the enum verifier of generated messages). */
public interface StateValidator {
    boolean isValid(int number);
}
