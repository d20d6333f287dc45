/*
 * Unchecked exception carrying a message, an optional cause and an integer error code; the two
 * constructors that take no code store -1 in errorCode, so callers can tell that no code was
 * given.
 */
package app.assetpack.impl;

public final class AssetPackException extends RuntimeException
{
  public final int errorCode;

  public AssetPackException(String errorMessage)
  {
    super(errorMessage);
    this.errorCode = -1;
  }

  public AssetPackException(String errorMessage, int errorCode)
  {
    super(errorMessage);
    this.errorCode = errorCode;
  }

  public AssetPackException(String errorMessage, Exception e)
  {
    super(errorMessage, e);
    this.errorCode = -1;
  }

  public AssetPackException(String errorMessage, Exception e, int errorCode)
  {
    super(errorMessage, e);
    this.errorCode = errorCode;
  }
}
