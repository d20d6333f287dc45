/*
 * Resolver that returns the status unchanged and ignores the pack name.
 */
package app.assetpack.impl;

public final class ErrorCodeIdentity implements Resolver {
  public static final Resolver INSTANCE = new ErrorCodeIdentity();

  @Override
  public final int lookup(int status, String pack) {
    return status;
  }
}
