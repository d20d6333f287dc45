package app.ads.internal;

/**
 * The kind of signals an encoded signal string carries (ReflectiveCaller.encodeBase64 marks the
 * module's signals DG).
 */
public enum HybridKeyTemplate {
    DG
}
