/*
 * A single boolean field that holders can read and change in place.
 */
package app.assetpack.impl;

public final class MutableFlag {
    public boolean value;

    public MutableFlag(boolean value) {
        this.value = value;
    }
}
