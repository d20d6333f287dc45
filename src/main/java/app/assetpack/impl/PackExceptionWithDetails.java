/*
 * Carries a pack's version and name, via VersionedName, plus a code, a size and a text detail.
 */
package app.assetpack.impl;

public final class PackExceptionWithDetails extends VersionedName {
  public final int code;
  public final long size;
  public final String detail;

  public PackExceptionWithDetails(int version, String packName, int code, long size, String detail) {
    super(version, packName);
    this.code = code;
    this.size = size;
    this.detail = detail;
  }
}
