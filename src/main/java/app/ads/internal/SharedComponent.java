package app.ads.internal;

/** The shared instance SharedInstances4 and SingletonHolder2 create; declares no members. */
public final class SharedComponent {
}
