package app.ads.internal;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * A rectangle given by its left and top edges and its size, together with a gravity value.
 */
@ParametersAreNonnullByDefault
public final class Bounds {

  /** The x coordinate of the left edge. */
  public final float left;

  /** The y coordinate of the top edge. */
  public final float top;

  /** The x coordinate of the right edge (left plus width). */
  public final float right;

  /** The y coordinate of the bottom edge (top plus height). */
  public final float bottom;

  public final int gravity;

  public Bounds(float left, float top, float width, float height, int gravity) {
    this.left = left;
    this.top = top;
    this.right = left + width;
    this.bottom = top + height;
    this.gravity = gravity;
  }

}
