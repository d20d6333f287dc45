package app.ads.internal;

/** The queue an EventOwner (the ActiveView unit) is built with; declares no members. */
public final class TaskQueue {
}
