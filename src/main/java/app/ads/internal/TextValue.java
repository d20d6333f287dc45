/*
 * Wraps a string as a ResolveRequest whose equality, hash and text all come from that string, so
 * instances with equal strings act as the same map key.
 */
package app.ads.internal;

public final class TextValue implements ResolveRequest {
  public final String value;

  public TextValue(String value) {
    this.value = value;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof TextValue)) {
      return false;
    }
    TextValue other = (TextValue) obj;
    // value must be non-null; a null value throws NullPointerException here and in hashCode.
    return value.equals(other.value);
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }

  @Override
  public String toString() {
    return value;
  }
}
