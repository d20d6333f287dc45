package app.ads.internal;

/** The settings NullCheckedSupplier is given and hands on as VisibilitySettings; declares no members. */
public interface BaseSettings {
}
