/*
 * Wraps a supplier so its value is computed on the first get and reused afterwards, using
 * double-checked locking on a volatile flag. After the first call the delegate is dropped, and
 * toString reflects whether the value has been computed yet.
 */
package app.measurement2;

import app.text.StringHelper;
import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class MemoizedSupplier<T> implements PackStateDispatcher<T> {
    /**
     * Set to null once the value is cached, so the wrapped supplier can be released.
     */
    public volatile PackStateDispatcher<T> delegate;
    public volatile boolean initialized;
    /**
     * Not volatile: it is written before the volatile write of initialized, so a thread that reads
     * initialized as true also sees this value.
     */
    @NullableDecl
    public T value;

    public MemoizedSupplier(PackStateDispatcher<T> dispatcher) {
        if (dispatcher == null) {
            throw new NullPointerException();
        }
        this.delegate = dispatcher;
    }

    @Override // app.measurement2.PackStateDispatcher
    public final T get() {
        // Fast path without locking; the check is repeated inside the lock so only one thread
        // calls the delegate.
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    T t = this.delegate.get();
                    this.value = t;
                    this.initialized = true;
                    // Dropped only after initialized is set, so no later get needs it.
                    this.delegate = null;
                    return t;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object obj = this.delegate;
        if (obj == null) {
            String valueOf = String.valueOf(this.value);
            // Before the first get this prints the delegate; afterwards it prints the cached
            // value. The 25 is the length of the fixed text around it: 24 for the opening part
            // plus 1 for the closing bracket.
            obj = StringHelper.buildStringTriple(valueOf.length() + 25, "<supplier that returned ", valueOf, ">");
        }
        String valueOf2 = String.valueOf(obj);
        // 19 is the 18 characters of "Suppliers.memoize(" plus the closing parenthesis.
        return StringHelper.buildStringTriple(valueOf2.length() + 19, "Suppliers.memoize(", valueOf2, ")");
    }
}
