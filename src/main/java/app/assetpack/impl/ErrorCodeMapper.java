package app.assetpack.impl;

/**
 * Maps a pack's error code, given the pack name.
 */
public interface ErrorCodeMapper {
  int mapCode(int errorCode, String name);
}
