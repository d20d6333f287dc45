/*
 * Maps an Exception input to an empty string through one shared instance.
 */
package app.ads.internal;

public final class EmptyStringFunction implements ThrowingTransform {
  public static final ThrowingTransform instance = new EmptyStringFunction();
  
  @Override
  public final Object apply(Object input) {
    input = (Exception)input;
    return "";
  }
}
