/*
 * Abstract adder whose addAll passes each element of an iterable, in iteration order, to add and
 * returns this for chaining.
 */
package app.ads.internal;

import java.util.Iterator;

public abstract class ElementAdder<E> {
    public abstract ElementAdder<E> add(E e);

    public ElementAdder<E> addAll(Iterable<? extends E> elements) {
        Iterator<? extends E> it = elements.iterator();

        while (it.hasNext()) {
            E element = it.next();
            add(element);
        }

        return this;
    }
}
