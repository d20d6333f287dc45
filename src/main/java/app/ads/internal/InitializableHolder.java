/*
 * Exposes a source message and whether the holder is initialized.
 */
package app.ads.internal;

public interface InitializableHolder {
    RawMessage getSource();

    boolean isInitialized();
}
