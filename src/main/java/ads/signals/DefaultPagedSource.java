package ads.signals;

/**
 * SignalsModule's session tracker; nothing reads it through the module yet, so it declares no
 * members.
 */
public final class DefaultPagedSource {}
