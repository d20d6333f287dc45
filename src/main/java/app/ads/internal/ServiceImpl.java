package app.ads.internal;

/** The shared instance ServiceImplHolder creates once; declares no members. */
public final class ServiceImpl {
}
