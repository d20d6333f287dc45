package ui.source;

/**
 * Source contract whose next and refresh each return an untyped Object, with setArgs taking a
 * string parameter.
 */
public interface Source<T> {
    Object next();
    Object refresh();
    void setArgs(String para);
}
