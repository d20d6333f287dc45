package app.ads.internal;

/** An {@link ImmutableListBuilder} that returns itself from {@link #add}. */
public final class FluentSet<E> extends ImmutableListBuilder<E> {
  public FluentSet() {
    super(4);
  }

  /**
   * Returns this so add calls can be chained. The cast is unchecked, so a wrong element type is
   * not caught here.
   */
  @Override
  public final ElementAdder add(Object element) {
    super.addElement((E) element);
    return this;
  }
}
