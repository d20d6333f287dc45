package ui.source;

/**
 * Exposes an object through a generic getter whose type is inferred at each call site, plus an
 * integer type id.
 */
public interface Handle {
    <T> T getObj();

    int getTypeId();
}
