/*
 * Lists three compression settings; the enum carries no logic.
 */
package app.ads.internal;

public enum CompressionMode {
  UNCOMPRESSED,
  COMPRESSED,
  DO_NOT_USE_CRUNCHY_UNCOMPRESSED,
}
