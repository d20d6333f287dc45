/*
 * Supplies the event format for a ConfigHolder8. get() reads the holder's label string, maps it
 * through a fixed switch in projectEventType, and null-checks the result in project before
 * returning it.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

/**
 * Maps the format name of a {@link ConfigHolder8} to its
 * event type.
 */
public final class AdFormatProvider implements ValueProvider {
  public final ConfigHolder8 label;

  public AdFormatProvider(ConfigHolder8 label) {
    this.label = label;
  }

  @Override
  public final Object get() {
    return project(label);
  }

  private static EventRegistry.Format project(ConfigHolder8 label) {
    EventRegistry.Format type = projectEventType(label.label);
    Preconditions.checkNotNull(type,
                  "Cannot return null from a non-@Nullable @Provides method");
    return type;
  }

  private static EventRegistry.Format projectEventType(String adType) {
    // Matching is exact and case-sensitive. "NATIVE" yields AD_LOADER and "REWARDED" yields
    // REWARD_BASED_VIDEO_AD, while any other string, such as "banner", falls to
    // AD_INITIATER_UNSPECIFIED. A null label throws NullPointerException from the string switch.
    switch (adType) {
      case "BANNER":
        return EventRegistry.Format.BANNER;
      case "INTERSTITIAL":
        return EventRegistry.Format.INTERSTITIAL;
      case "NATIVE":
        return EventRegistry.Format.AD_LOADER;
      case "REWARDED":
        return EventRegistry.Format.REWARD_BASED_VIDEO_AD;
      default:
        return EventRegistry.Format.AD_INITIATER_UNSPECIFIED;
    }
  }
}
