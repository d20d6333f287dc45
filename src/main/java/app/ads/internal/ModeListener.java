package app.ads.internal;

/**
 * The native ad component's own impression-set listener (ModeProvider's product). ImpressionListener
 * has no event, and it declares no members.
 */
public final class ModeListener implements ImpressionListener {
}
