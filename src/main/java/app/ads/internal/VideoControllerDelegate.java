/*
 * Forwards getVideoController to the wrapped adapter's inner delegate. Any throwable from that
 * call is wrapped in AdException and then rethrown unchecked.
 */
package app.ads.internal;

public final class VideoControllerDelegate implements VideoControllerHolder {
   public final AdapterWrapper delegate;

   @Override
   public final VideoController getVideoController() {
      try {
         AdapterWrapper delegate = this.delegate;
         if (delegate == null) {
            // With no wrapper this raises a NullPointerException, which the outer catch rethrows
            // unchanged.
            throw null;
         }
         try {
            return delegate.delegate.getVideoController();
         } catch (Throwable e) {
            throw new AdException(e);
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   public VideoControllerDelegate(AdapterWrapper delegate) {
      this.delegate = delegate;
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
