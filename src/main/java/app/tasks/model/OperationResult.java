package app.tasks.model;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;

/**
 * Encapsulates the result of an operation. Instances of
 * {@link OperationResult} are immutable.
 */
@CheckReturnValue
public class OperationResult {

  /**
   * Successful result, so passed {@code success} is {@code true} and other parameters are null.
   */
  public static final OperationResult SUCCESS = new OperationResult(true, null, null);

  /**
   * If {@code true}, the operation was successful, otherwise {@code
   * false}.
   */
  public final boolean success;

  /**
   * Error message associated with an unsuccessful operation.
   */
  @Nullable
  public final String message;


  /**
   * {@link Throwable} containing details of an error during the operation.
   */
  @Nullable
  public final Throwable throwable;

  /**
   * Constructs an immutable {@link OperationResult} describing the status and accompanying
   * information of an operation.
   *
   * @param success Whether the operation was successful.
   * @param message Error message associated with an unsuccessful operation, null
   *     allowed for successful operations
   * @param throwable {@link Throwable} containing details of an error during the operation,
   *     null allowed for successful operations
   */
  public OperationResult(
      boolean success, @Nullable String message, @Nullable Throwable throwable) {
    // Nothing checks that success goes with a null message and throwable; callers must keep that
    // pairing.
    this.success = success;
    this.message = message;
    this.throwable = throwable;
  }

  /**
   * Creates a {@link OperationResult} representing an unsuccessful result.
   *
   * @param message Error message associated with the unsuccessful operation
   */
  public static OperationResult failure ( String message) {
    // Failures made here carry a message but never a throwable; use the constructor to attach one.
    return new OperationResult(false, message, null);
  }

  /**
   * Returns the same value as the public message field, which is null for SUCCESS.
   */
  @Nullable
  public String getMessage() {
    return message;
  }
}
