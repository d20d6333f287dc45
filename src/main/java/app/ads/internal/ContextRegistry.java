package app.ads.internal;

/** A context listener handed out as a set element on the lightweight executor (NullCheckedProvider4); declares no members. */
public interface ContextRegistry {
}
