/*
 * Keeps longs in a backing array that starts with 32 slots and doubles when full. size counts only
 * the slots in use, and get checks each index against size rather than capacity.
 */
package app.ads.internal;

import app.text.StringHelper;

import java.util.Arrays;

// Growable list of primitive longs.
public final class LongArrayList2
{
    public long[] data;
    public int size;

    public final void add(long v)
    {
        long[] longArray = data;
        if(size == longArray.length) {
            // For example, adding a 33rd value copies the 32 slots into a new array of 64.
            data = Arrays.copyOf(longArray, size << 1);
        }

        data[size++] = v;
    }
    public final long get(int index)
    {
        if(index < 0 || index >= size) {
            // For example, with size 3, get(3) or get(-1) throws even though the backing array is
            // larger.
            throw new IndexOutOfBoundsException(StringHelper.buildIntStringMix(46, "Invalid index ", index, ", size is ", size));
        } else {
            return data[index];
        }
    }

    public LongArrayList2()
    {
        super();
        data = new long[32];
    }
}
