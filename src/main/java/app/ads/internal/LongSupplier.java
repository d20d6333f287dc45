package app.ads.internal;

/** A position source: whether it can move, where it is, and a move by an amount (the new position). */
public interface LongSupplier {
    boolean isEnabled();

    long getPosition();

    long seek(long amount);
}
