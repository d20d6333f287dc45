/*
 * Mutable pair of flags copied with clone(). Because the class is Cloneable, the catch cannot be
 * reached.
 */
package app.ads.internal;

public final class FlagState implements Cloneable {
    public boolean loaded;
    public boolean fullScreen;

    @Override
    public final Object clone() throws CloneNotSupportedException {
      try {
        return (FlagState) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError();
      }
    }
  }
