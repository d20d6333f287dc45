/*
 * Immutable name/value pair for one HTTP header, with value-based equality and a readable text
 * form.
 */
package app.ads.internal;

import android.text.TextUtils;

import app.text.StringHelper;

public final class HttpHeader
{
  public final String name;
  public final String value;

  
  public HttpHeader(String name, String value)
  {
    this.name = name;
    this.value = value;
  }

  
  @Override
  public final boolean equals(Object obj)
  {
    if(this == obj)
      return true;
    
    if(obj == null || HttpHeader.class != obj.getClass())
      return false;

    HttpHeader other = (HttpHeader)obj;
    return TextUtils.equals(name, other.name) && TextUtils.equals(value, other.value);
  }

  
  @Override
  public final int hashCode()
  {
    // hashCode calls methods on both fields, so hashing needs a non-null name and value.
    int hash = name.hashCode() * 31;
    return value.hashCode() + hash;
  }

  
  @Override
  public final String toString()
  {
    String name = this.name;
    String value = this.value;
    // The builder is sized from both strings' lengths plus 20, the fixed characters "Header[name="
    // (12), ",value=" (7) and "]" (1).
    return StringHelper.newBuilder(StringHelper.lengthPlus(value,
        StringHelper.lengthPlus(name, 20)), "Header[name=", name, ",value=", value).append("]")
        .toString();
  }
}
