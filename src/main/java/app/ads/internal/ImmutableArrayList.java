package app.ads.internal;

import app.measurement2.FlagValue;
import app.text.StringHelper;

import java.util.Arrays;
import java.util.RandomAccess;

/**
 * Array-backed list that grows by half its size. Changes are refused once the list is no longer mutable.
 */
public final class ImmutableArrayList<E> extends BaseList<E> implements RandomAccess
{
    /**
     * Backing store.
     */
    public E[] elements;
    /**
     * Number of elements in use.
     */
    public int size;

    /**
     * Shared empty list that cannot be modified.
     */
    public static final ImmutableArrayList<Object> EMPTY = new ImmutableArrayList<>(new Object[0], 0);

    static {
        // add, remove and set all call ensureMutable first, so the shared empty list refuses every
        // change.
        EMPTY.isMutable = false;
    }

    public ImmutableArrayList(E[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void add(int index, E element) {
        ensureMutable();

        // index == size is allowed and appends at the end. checkIndex rejects that position.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }

        if (size < elements.length) {
            // Shift everything over to make room
            System.arraycopy(elements, index, elements, index + 1, size - index);
        }
        else {
            // Resize to 1.5x the size
            int newCapacity = StringHelper.mulDivAdd(size, 3, 2, 1);
            // Copy into the new array, leaving a gap at index
            Object[] newElements = new Object[newCapacity];
            System.arraycopy(elements, 0, newElements, 0, index);
            System.arraycopy(elements, index, newElements, index + 1, size - index);
            elements = (E[]) newElements;
        }

        elements[index] = element;
        size++;
        modCount++;

    }

    @Override
    public boolean add(E element) {
        // We must explicitly check the mutability of this list. This
        // ensures that this method is not called if the list is immutable.
        ensureMutable();

        if (size == elements.length) {
            // Resize to 1.5x the size
            int newCapacity = ((size * 3) / 2) + 1;
            elements = Arrays.copyOf(elements, newCapacity);
        }

        elements[size++] = element;
        modCount++;
        return true;
    }

    @Override
    public FlagValue<E> mutableCopyWithCapacity(int capacity) {
        // A capacity below size would drop elements, so it is refused.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new ImmutableArrayList<>(Arrays.copyOf(elements, capacity), size);
    }

    @Override
    public E get(int index) {
        checkIndex(index);
        return elements[index];
    }

    /**
     * Ensures that {@code index} specifies a valid position in the buffer.
     *
     * @param index index in the buffer to check.
     */
    public void checkIndex(int index) {
        // Only 0 to size-1 are readable. Spare capacity past size is never exposed.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    /**
     * Returns the {@link IndexOutOfBoundsException} message for {@code index}.
     */
    public String outOfBoundsMessage(int index) {
        // Gives messages such as "Index:3, Size:2".
        return StringHelper.concat(35, "Index:", index, ", Size:", size);
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public E remove(int index) {
        ensureMutable();
        checkIndex(index);

        E value = elements[index];
        // Removing the last element needs no shift.
        if (index < size - 1) {
            System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        }
        size--;
        modCount++;

        return value;
    }

    @Override
    public E set(int index, E element) {
        ensureMutable();
        checkIndex(index);

        E previous = elements[index];
        elements[index] = element;
        modCount++;
        return previous;
    }
}
