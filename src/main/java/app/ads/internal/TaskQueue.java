package app.ads.internal;

/** The queue an EventOwner (the ActiveView unit) is built with; no caller reads a member. */
public final class TaskQueue {
}
