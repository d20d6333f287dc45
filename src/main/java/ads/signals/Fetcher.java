package ads.signals;

/**
 * One of SignalsModule's shared helpers; it holds nothing.
 */
public final class Fetcher {}
