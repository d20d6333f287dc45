/*
 * Pairs an int version with a name; both fields are set once, at construction.
 */
package app.assetpack.impl;

public class VersionedName {
  public final int version;
  public final String name;

  public VersionedName(int version, String name) {
    this.version = version;
    this.name = name;
  }
}
