/*
 * Copies a list into a new ArrayList without its null elements, keeping the order of the rest. The
 * input must be a List, or the cast fails.
 */
package app.ads.internal;

import java.util.ArrayList;
import java.util.List;

public final class NonNullFilter implements Transformer {
  public static final Transformer INSTANCE = new NonNullFilter();

  @Override
  public final Object apply(Object input) {
    List list = (List) input;
    ArrayList response = new ArrayList();
    for (NativeAdImageStub value : (List<NativeAdImageStub>) list) {
      if (value != null) {
        response.add(value);
      }
    }
    return response;
  }
}
