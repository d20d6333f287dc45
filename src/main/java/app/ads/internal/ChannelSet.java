/*
 * Value-style wrapper around a TrackList array: equality compares the elements with Arrays.equals,
 * and the hash is computed lazily and cached.
 */
package app.ads.internal;

import java.util.Arrays;

public final class ChannelSet {
    public final TrackList[] elements;

    public final int length;

    public int hash;

    public final TrackList get(int index) {
        return this.elements[index];
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && ChannelSet.class == other.getClass()) {
            ChannelSet group = (ChannelSet) other;
            return Arrays.equals(this.elements, group.elements);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Zero means "not yet computed", so a result that happens to be zero is recomputed on
        // every call.
        if (this.hash == 0) {
            this.hash = 31 * 17 + Arrays.hashCode(this.elements);
        }

        return this.hash;
    }

    public ChannelSet(TrackList... elements) {
        // The varargs array is stored as passed, and length is fixed from it here.
        this.elements = elements;
        this.length = this.elements.length;
    }
}
