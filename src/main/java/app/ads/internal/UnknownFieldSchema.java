package app.ads.internal;

/** The unknown-field handling of a message schema: UT is the unknown-field set, UB its builder; declares no members. */
public abstract class UnknownFieldSchema<UT, UB> {
}
