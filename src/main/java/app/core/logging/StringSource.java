package app.core.logging;

/** Sends one log line at a level under a tag. */
public interface StringSource {
    void emit(int level, String tag, String msgPrefix, String msg);
}
