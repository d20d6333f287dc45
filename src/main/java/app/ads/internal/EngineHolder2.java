package app.ads.internal;

/** The JavaScript engine an EventOwner (the ActiveView unit) reports through; no caller reads a member. */
public final class EngineHolder2 {
}
