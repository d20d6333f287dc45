package app.ads.internal;

/** The shared instance ServiceImplHolder creates once; no caller calls a member. */
public final class ServiceImpl {
}
