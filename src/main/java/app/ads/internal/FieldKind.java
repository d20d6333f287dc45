package app.ads.internal;

/** Kinds of field values, each with its default value. */
public enum FieldKind {
  INT(Integer.valueOf(0)),
  LONG(Long.valueOf(0)),
  FLOAT(Float.valueOf(0)),
  DOUBLE(Double.valueOf(0)),
  BOOLEAN(Boolean.FALSE),
  STRING(""),
  BYTE_STRING(ByteString.EMPTY),
  /**
   * Enum and message kinds have no default value; theirs is null.
   */
  ENUM(null),
  MESSAGE(null);

  public final Object defaultValue;

  FieldKind(Object defaultValue) {
    this.defaultValue = defaultValue;
  }
}
