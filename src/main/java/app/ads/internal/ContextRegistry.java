package app.ads.internal;

/** A context listener handed out as a set element on the lightweight executor (NullCheckedProvider4); no member is read. */
public interface ContextRegistry {
}
