/*
 * Builds a new RequestTracker on each call, pairing the clock, the scheduler and the current
 * session's ad unit ID with a fresh request ID taken from the scheduler's queue counter.
 */
package app.ads.internal;

import app.ads.util.Preconditions;
import app.ads.util.Clock;
import java.math.BigInteger;

public final class RequestIdProvider implements Factory {
   public final ValueProvider<Clock> clockProvider;
   public final ValueProvider<CallbackListener> schedulerProvider;
   public final ValueProvider<AdSession2> adSessionProvider;

   public RequestIdProvider(ValueProvider<Clock> clockProvider, ValueProvider<CallbackListener> schedulerProvider, ValueProvider<AdSession2> adSessionProvider) {
      super();
      this.clockProvider = clockProvider;
      this.schedulerProvider = schedulerProvider;
      this.adSessionProvider = adSessionProvider;
   }

   @Override
   public final Object get() {
      Clock clock = this.clockProvider.get();
      CallbackListener scheduler = this.schedulerProvider.get();
      String adUnitId = this.adSessionProvider.get().adUnitId;
      RequestIdCounter counter = scheduler.queue;

      String requestId;
      // Locking the counter makes the read, the increment and the lastId update one step, so
      // concurrent calls get distinct IDs; for example, nextId 5 yields "5", leaves nextId at 6
      // and sets lastId to "5". BigInteger lets the count grow without overflow.
      synchronized (counter) {
         requestId = counter.nextId.toString();
         counter.nextId = counter.nextId.add(BigInteger.ONE);
         counter.lastId = requestId;
      }

      RequestTracker tracker = new RequestTracker(clock, scheduler, requestId, adUnitId);
      Preconditions.checkNotNull(tracker, "Cannot return null from a non-@Nullable @Provides method");
      return tracker;
   }
}
