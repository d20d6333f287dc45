package app.ads.internal;

/** The settings NullCheckedSupplier is given and hands on as VisibilitySettings; no caller calls a member. */
public interface BaseSettings {
}
