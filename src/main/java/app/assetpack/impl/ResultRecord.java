/*
 * Result entry that passes version and path to VersionedName and keeps level, timestamp, title and
 * author in public final fields of its own.
 */
package app.assetpack.impl;

public final class ResultRecord extends VersionedName {
  public final int level;
  public final long timestamp;
  public final String title;
  public final String author;

  public ResultRecord(int version, String path, int level, long timestamp, String title, String author) {
    super(version, path);
    this.level = level;
    this.timestamp = timestamp;
    this.title = title;
    this.author = author;
  }
}
