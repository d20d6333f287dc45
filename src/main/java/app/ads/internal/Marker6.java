package app.ads.internal;

/** Marker interface without members. */
public interface Marker6 {}
