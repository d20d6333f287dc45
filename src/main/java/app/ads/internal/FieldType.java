package app.ads.internal;

/** Kinds of fields; the flag marks the vector kinds. */
public enum FieldType {
  SCALAR(false),
  VECTOR(true),
  PACKED_VECTOR(true),
  MAP(false);

  private FieldType(boolean repeated) {
  }

}
