/*
 * Holds three ConfigValue references that are fixed at construction.
 */
package app.ads.internal;

/**
 * A three-field holder of {@link ConfigValue} instances.
 */
public final class ConfigValueTriple {
  public final ConfigValue primary;
  public final ConfigValue tertiary;
  public final ConfigValue secondary;

  /**
   * The arguments come in the order primary, secondary, tertiary, which differs from the order in
   * which the fields are declared.
   */
  public ConfigValueTriple(
      ConfigValue primary, ConfigValue secondary, ConfigValue tertiary) {
    this.primary = primary;
    this.tertiary = tertiary;
    this.secondary = secondary;
  }
}
