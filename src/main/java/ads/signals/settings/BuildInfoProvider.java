package ads.signals.settings;

/**
 * SignalsModule's build-info helper; declares no members yet.
 */
public final class BuildInfoProvider {}
