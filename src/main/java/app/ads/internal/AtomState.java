package app.ads.internal;

/** A container of boxes: the file, or a box that holds other boxes. */
public interface AtomState {
}
