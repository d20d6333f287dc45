/*
 * Runnable that, while holding the shared MapOwner's monitor, flushes it and then marks it as
 * flushed.
 */
package app.ads.internal;

public final class CompletionRunnable3 implements Runnable {
	public final MapEventListener owner;

	public CompletionRunnable3(final MapEventListener mapEventListener) {
		this.owner = mapEventListener;
	}
	
	@Override
	public final void run() {
		final MapOwner lock = this.owner.owner.lock;
		synchronized(lock) {
			lock.flush();
			// The flag is set only after flush returns, so a throwing flush leaves it unset.
			lock.flushed = true;
		}
	}
}
