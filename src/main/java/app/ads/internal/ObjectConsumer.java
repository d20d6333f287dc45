/*
 * Consumer that passes its stored AdShowException to the given target's onPayload, casting the
 * target to AdTarget.
 */
package app.ads.internal;

public final class ObjectConsumer implements Consumer {
   public final AdShowException value;

   public ObjectConsumer(AdShowException value) {
      this.value = value;
   }

   @Override
   public final void accept(Object target) {
      AdShowException value = this.value;
      ((AdTarget)target).onPayload(value);
   }
}
