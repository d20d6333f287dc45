/*
 * Iterator that replays a shared cache and fills it from the source iterator on demand. Several
 * iterators over one source can read elements the others have already pulled.
 */
package app.ads.internal;

import java.util.Iterator;

public final class CachingIterator implements Iterator
{
    public int position;

    public final IteratorSource source;

    @Override
    final public boolean hasNext()
    {
        // True while this iterator is behind the cache, or while the source still has elements to
        // pull.
        return position < source.cache.size() || source.iterator.hasNext();
    }

    @Override
    final public Object next()
    {
        // Pulls from the source until the cache reaches this position. When the source is
        // exhausted, the source iterator's next() fails.
        while(position >= source.cache.size())
            source.cache.add(source.iterator.next());

        return source.cache.get(position++);
    }

    @Override
    final public void remove()
    {
        throw new UnsupportedOperationException();
    }

    public CachingIterator(IteratorSource source)
    {
        this.source = source;
        position = 0;
    }
}
