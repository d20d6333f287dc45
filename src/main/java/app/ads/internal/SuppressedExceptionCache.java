/*
 * Maps each throwable, held weakly, to its list of suppressed throwables. Every lookup first
 * drains the reference queue, so entries whose throwable has been garbage-collected are removed.
 */
package app.ads.internal;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public final class SuppressedExceptionCache
{
	public final ConcurrentHashMap<IdentityWeakReference, List<Throwable>> suppressedByThrowable;
	public final ReferenceQueue<Throwable> staleReferenceQueue;

	public SuppressedExceptionCache()
	{
		// Initial capacity 16, load factor 0.75 and concurrency level 10.
		suppressedByThrowable = new ConcurrentHashMap<>(16, 0.75F, 10);
		staleReferenceQueue = new ReferenceQueue<>();
	}

	public final List<Throwable> getSuppressed(Throwable throwable, boolean b)
	{
		do
		{
			Reference<? extends Throwable> reference = staleReferenceQueue.poll();
			if (reference != null)
				suppressedByThrowable.remove(reference);
			else
				break;
		}
		while (true);
		// This key is used only to probe and is never stored, so it needs no queue.
		IdentityWeakReference identityweakreference = new IdentityWeakReference(throwable, null);
		List<Throwable> list = suppressedByThrowable.get(identityweakreference);
		// With b false, this only looks up and may return null; it never creates an entry.
		if (!b)
			return list;
		if (list != null)
			return list;
		// Vector synchronizes its methods, so threads that share the returned list add to it under
		// its lock.
		Vector<Throwable> vector = new Vector<>(2);
		IdentityWeakReference identityweakreference1 = new IdentityWeakReference(throwable, staleReferenceQueue);
		// If another thread inserted first, its list wins and this vector is dropped, so every
		// caller gets one shared list per throwable.
		List<Throwable> list1 = suppressedByThrowable.putIfAbsent(identityweakreference1, vector);
		if (list1 == null)
			return vector;
		else
			return list1;
	}
}
