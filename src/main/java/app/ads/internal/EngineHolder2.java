package app.ads.internal;

/** The JavaScript engine an EventOwner (the ActiveView unit) reports through; declares no members. */
public final class EngineHolder2 {
}
