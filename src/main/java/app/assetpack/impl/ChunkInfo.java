package app.assetpack.impl;

/**
 * One chunk of a slice; transferred once its bytes are stored on this device.
 */
public final class ChunkInfo {
  public final int number;
  public boolean transferred;

  public ChunkInfo(int number) {
    this.number = number;
  }
}
