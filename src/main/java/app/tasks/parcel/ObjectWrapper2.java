package app.tasks.parcel;

import app.platform.core.tasks.parcel.ObjectWrapper;

/**
 * Carries a local object across an in-process binder call as an ObjectWrapper.
 */
public final class ObjectWrapper2<T> extends ObjectWrapper.ObjectWrapperStub {
  public final T wrapped;

  public ObjectWrapper2(T wrapped) {
    this.wrapped = wrapped;
  }

  /**
   * The object inside a wrapper made in this process; any other wrapper is refused.
   */
  @SuppressWarnings("unchecked")
  public static <T> T unwrap(ObjectWrapper wrapper) {
    if (wrapper instanceof ObjectWrapper2) {
      return ((ObjectWrapper2<T>) wrapper).wrapped;
    }
    throw new IllegalArgumentException("ObjectWrapper was not made in this process: " + wrapper);
  }
}
