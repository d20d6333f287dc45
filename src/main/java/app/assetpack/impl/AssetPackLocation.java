/*
 * Immutable value naming where a pack is stored: a storage method number, a path and an assets
 * path. Equality, hashing and text form all use only these three fields and accept null paths, so
 * two locations with equal fields act as the same map key.
 */
package app.assetpack.impl;

public final class AssetPackLocation extends PackBase {

  public final int packStorageMethod;

  public final String path;

  public final String assetsPath;

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    } else if (other instanceof AssetPackLocation) {
      AssetPackLocation location = (AssetPackLocation) other;
      if (packStorageMethod == location.packStorageMethod) {
        String ownPath = path;
        // Null-safe comparison: two null paths match, but a null path never matches a non-null
        // one.
        if (ownPath == null ? location.path == null : ownPath.equals(location.path)) {
          String ownAssetsPath = assetsPath;
          if (ownAssetsPath == null ? location.assetsPath == null : ownAssetsPath.equals(location.assetsPath)) {
            return true;
          }
        }
      }

      return false;
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // Each field is folded in by XOR and then multiplied by 1000003, with a null path hashing as
    // 0; e.g. method 0 with both paths null gives 1000003 cubed, wrapped to int.
    int hash = (packStorageMethod ^ 1000003) * 1000003;
    String ownPath = path;
    int assetsPathHash = 0;
    int pathHash;
    if (ownPath == null) {
      pathHash = 0;
    } else {
      pathHash = ownPath.hashCode();
    }

    hash = (hash ^ pathHash) * 1000003;
    String ownAssetsPath = assetsPath;
    if (ownAssetsPath != null) {
      assetsPathHash = ownAssetsPath.hashCode();
    }

    return hash ^ assetsPathHash;
  }

  @Override
  public final String toString() {
    int storageMethod = packStorageMethod;
    String ownPath = path;
    String ownAssetsPath = assetsPath;
    String pathText = String.valueOf(ownPath);
    String assetsPathText = String.valueOf(ownAssetsPath);
    // 68 is the 57 fixed characters appended below plus 11 for the longest int, -2147483648. A
    // null path counts as 4 through String.valueOf, matching the "null" that append writes.
    StringBuilder builder = new StringBuilder(pathText.length() + 68 + assetsPathText.length());
    builder.append("AssetPackLocation");
    builder.append("{");
    builder.append("packStorageMethod=");
    builder.append(storageMethod);
    builder.append(", ");
    builder.append("path=");
    builder.append(ownPath);
    builder.append(", ");
    builder.append("assetsPath=");
    builder.append(ownAssetsPath);
    builder.append("}");
    return builder.toString();
  }

  public AssetPackLocation(int packStorageMethod, String path, String assetsPath) {
    this.packStorageMethod = packStorageMethod;
    this.path = path;
    this.assetsPath = assetsPath;
  }
}
