package app.ads.internal;

/**
 * The set of supported elliptic curves.
 */
public enum EcCurve {

  /** Points use 32 - byte coordinates. Security strength ~ 128 bits. */
  NIST_P256,

  /** Points use 48 - byte coordinates. Security strength ~ 192 bits. */
  NIST_P384,

  /** Points use 66 - byte coordinates. Security strength ~ 256 bits. */
  NIST_P521
}
