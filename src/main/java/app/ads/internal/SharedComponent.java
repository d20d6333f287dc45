package app.ads.internal;

/** The shared instance SharedInstances4 and SingletonHolder2 create; no caller calls a member. */
public final class SharedComponent {
}
