package app.assetpack.impl;

/**
 * Carries a pack's version and name, via VersionedName, plus a code and a size.
 */
public final class PackExceptionWithSize extends VersionedName {
  public final int code;
  public final long size;

  public PackExceptionWithSize(int version, String packName, int code, long size) {
    super(version, packName);
    this.code = code;
    this.size = size;
  }
}
