package ui.logging;

/**
 * Interface with no methods, implemented by LogRelay.
 */
public interface Sink {
}
