package app.ads.internal;

/**
 * Single completion hook. It carries no result and no error.
 */
public interface Task {
    void complete();
}
