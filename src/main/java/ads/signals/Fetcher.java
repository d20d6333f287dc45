package ads.signals;

/**
 * One of SignalsModule's shared helpers; nothing reads it through the module yet, so it declares
 * no members.
 */
public final class Fetcher {}
