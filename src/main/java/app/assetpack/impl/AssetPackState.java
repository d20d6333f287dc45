/*
 * Immutable snapshot of one pack's download: name, status, error code, byte counts, progress
 * percentage and update availability. The name is checked at construction, and equals, hashCode
 * and toString all read the same seven fields.
 */
package app.assetpack.impl;

import app.assetpack.state.PackStateBase;

public final class AssetPackState extends PackStateBase
{
  public final String packName;

  public final int status;

  public final int errorCode;

  public final long bytesDownloaded;

  public final long totalBytesToDownload;

  public final int transferProgressPercentage;

  public final int updateAvailability;

  public AssetPackState(String packName, int status, int errorCode,
                        long bytesDownloaded, long totalBytesToDownload,
                        int transferProgressPercentage, int updateAvailability)
  {
    // Rejecting a null name here lets equals, hashCode and toString dereference packName without
    // further checks.
    if (packName == null)
    {
      throw new NullPointerException("Null name");
    }
    this.packName = packName;
    this.status = status;
    this.errorCode = errorCode;
    this.bytesDownloaded = bytesDownloaded;
    this.totalBytesToDownload = totalBytesToDownload;
    this.transferProgressPercentage = transferProgressPercentage;
    this.updateAvailability = updateAvailability;
  }

  @Override
  public final boolean equals(Object object)
  {
    if (object == this)
    {
      return true;
    }
    if ((object instanceof PackStateBase))
    {
      PackStateBase other = (PackStateBase)object;

      AssetPackState assetPackState = (AssetPackState) other;

      // The name is compared with equals and the six numeric fields with ==, so two states match
      // only when all seven agree.
      if ((this.packName.equals(assetPackState.packName)) &&

          (this.status == assetPackState.status) &&
          (this.errorCode == assetPackState.errorCode) &&
          (this.bytesDownloaded == assetPackState.bytesDownloaded) &&
          (this.totalBytesToDownload == assetPackState.totalBytesToDownload) &&
          (this.transferProgressPercentage == assetPackState.transferProgressPercentage) &&
          (this.updateAvailability == assetPackState.updateAvailability))
      {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode()
  {
    int i = this.packName.hashCode();
    int j = this.status;
    int k = this.errorCode;
    long downloaded = this.bytesDownloaded;
    long total = this.totalBytesToDownload;
    // Starts from the name's hash XORed with a fixed constant, then for each later field
    // multiplies by 1000003 and XORs the field in. Each long is folded to an int by XORing its
    // high and low halves: 2^32 + 5 becomes 1 ^ 5 = 4.
    return ((((((i ^ 0xF4243) * 1000003 ^ j) * 1000003 ^ k) * 1000003 ^ (int)(downloaded >>> 32 ^ downloaded)) * 1000003 ^ (int)(total >>> 32 ^ total)) * 1000003 ^ this.transferProgressPercentage) * 1000003 ^ this.updateAvailability;
  }

  @Override
  public final String toString()
  {
    String name = this.packName;
    int status = this.status;
    int errorCode = this.errorCode;
    long downloaded = this.bytesDownloaded;
    long total = this.totalBytesToDownload;
    int progress = this.transferProgressPercentage;
    int availability = this.updateAvailability;
    int length = name.length();
    // Presized from the name length plus a fixed margin for the labels and numbers; the builder
    // still grows if the text is longer.
    StringBuilder builder = new StringBuilder(length + 217);
    builder.append("AssetPackState{name=");
    builder.append(name);
    builder.append(", status=");
    builder.append(status);
    builder.append(", errorCode=");
    builder.append(errorCode);
    builder.append(", bytesDownloaded=");
    builder.append(downloaded);
    builder.append(", totalBytesToDownload=");
    builder.append(total);
    builder.append(", transferProgressPercentage=");
    builder.append(progress);
    builder.append(", updateAvailability=");
    builder.append(availability);
    builder.append("}");
    return builder.toString();
  }
}
