package ui.logging;

/**
 * Where tracking code sends its warnings: the shared LogRelay, which passes them on to its
 * delegate when one is set.
 */
public class Logger2 {
    public static final LogRelay logger = LogRelay.INSTANCE;
}
