package app.assetpack.impl;

import java.util.Arrays;
import java.util.zip.ZipEntry;

/**
 * Represents a zip entry.
 */
public final class ZipEntryRecord {
  /** The name of the zip entry, or null. */
  public String name;

  /** Size of the zip entry. */
  public long size;

  /** Compression method of the zip entry. */
  public int compressionMethod;

  /** Whether this entry is partial. */
  public boolean isPartial;

  /** Whether this marks the end of the archive. */
  public boolean isEndOfArchive;

  /** Header bytes. */
  public byte[] headerBytes;

  public ZipEntryRecord(
      String name,
      long size,
      int compressionMethod,
      boolean isPartial,
      boolean isEndOfArchive,
      byte[] headerBytes) {
    this.name = name;
    this.size = size;
    this.compressionMethod = compressionMethod;
    this.isPartial = isPartial;
    this.isEndOfArchive = isEndOfArchive;
    this.headerBytes = headerBytes;
  }

  /** Creates an empty entry. */
  public ZipEntryRecord() {}

  /** Returns true if this is a directory entry (name ends with a slash). */
  public final boolean isDirectory() {
    // An entry with a null name is never treated as a directory.
    return name == null ? false : name.endsWith("/");
  }

  /** Returns true if this is a 'stored' entry. */
  public final boolean isStored() {
    return compressionMethod == ZipEntry.STORED;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ZipEntryRecord) {
      ZipEntryRecord that = (ZipEntryRecord) o;
      // Names are compared null-safely and header bytes by content, so two records with equal but
      // separate arrays are equal.
      return (this.name == null ? that.name == null : this.name.equals(that.name))
        && this.size == that.size
        && this.compressionMethod == that.compressionMethod
        && this.isPartial == that.isPartial
        && this.isEndOfArchive == that.isEndOfArchive
        && Arrays.equals(this.headerBytes, that.headerBytes);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the same fields that equals compares, so equal records always hash alike.
    int h = 1;
    h *= 1000003;
    h ^= name == null ? 0 : name.hashCode();
    h *= 1000003;
    // Folds the 64-bit size into an int by XOR-ing its high and low halves.
    h ^= (int) ((size >>> 32) ^ size);
    h *= 1000003;
    h ^= compressionMethod;
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    h ^= (!isPartial) ? 1237 : 1231;
    h *= 1000003;
    h ^= (!isEndOfArchive) ? 1237 : 1231;
    h *= 1000003;
    // Arrays.hashCode hashes by content and gives 0 for a null array, matching Arrays.equals
    // above.
    h ^= Arrays.hashCode(headerBytes);
    return h;
  }

  @Override
  public String toString() {
    return new StringBuilder("ZipEntry{")
    .append("name=").append(name)
    .append(", size=").append(size)
    .append(", compressionMethod=").append(compressionMethod)
    .append(", isPartial=").append(isPartial)
    .append(", isEndOfArchive=").append(isEndOfArchive)
    .append(", headerBytes=").append(Arrays.toString(headerBytes)).append("}")
    .toString();
  }
}
