/*
 * Maps every error code to itself, ignoring the name, through one shared instance.
 */
package app.assetpack.impl;

public final class ErrorCodeIdentity2 implements ErrorCodeMapper
{
  public static final ErrorCodeMapper INSTANCE = new ErrorCodeIdentity2();

  // Returns the error code unchanged.
  @Override
  public final int mapCode(int errorCode, String name)
  {
    return errorCode;
  }
}
