package ads.signals;

/**
 * SignalsModule's session tracker; it holds nothing.
 */
public final class DefaultPagedSource {}
