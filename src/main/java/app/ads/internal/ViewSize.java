package app.ads.internal;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** A view size read from JSON. */
public final class ViewSize {

  public final int width;
  public final int height;
  public final boolean fluidHeight;

  /**
   * Creates a ViewSize.
   *
   * width the "width" value
   * height the "height" value
   * fluidHeight the "is_fluid_height" value
   */
  public ViewSize(int width, int height, boolean fluidHeight) {
    this.width = width;
    this.height = height;
    this.fluidHeight = fluidHeight;
  }

  /** Parses a JSON array of view sizes. */
  public static List<ViewSize> parseList(JsonReader reader)
          throws IllegalStateException, IOException, NumberFormatException {
    // An empty JSON array yields an empty list.
    List<ViewSize> fluidViewSizes = new ArrayList<>();
    reader.beginArray();
    while (reader.hasNext()) {
      reader.beginObject();
      // Missing keys default to 0, 0 and false, so an empty object yields a 0x0 size that is not
      // fluid.
      int width = 0;
      int height = 0;
      boolean fluidHeight = false;
      while (reader.hasNext()) {
        String name = reader.nextName();
        if ("width".equals(name)) {
          // If a key repeats, the last value wins. nextInt throws NumberFormatException for
          // numbers that don't fit an int.
          width = reader.nextInt();
        } else if ("height".equals(name)) {
          height = reader.nextInt();
        } else if ("is_fluid_height".equals(name)) {
          fluidHeight = reader.nextBoolean();
        } else {
          // Unknown keys are skipped, so extra fields don't break parsing.
          reader.skipValue();
        }
      }
      reader.endObject();
      fluidViewSizes.add(new ViewSize(width, height, fluidHeight));
    }
    reader.endArray();
    return fluidViewSizes;
  }
}
