package app.ads.internal;

/**
 * Holds a label taken from its builder.
 *
 * <p>Use {@link ConfigHolder8.Builder} to set the label.
 */
public class ConfigHolder8 {
  public String label;

  /**
   * The label is copied once, so later changes to the builder do not reach this object.
   */
  public ConfigHolder8(Builder builder) {
    label = builder.label;
  }

  /** Builder for {@link ConfigHolder8}. */
  public static final class Builder {
    public String label;
  }
}
