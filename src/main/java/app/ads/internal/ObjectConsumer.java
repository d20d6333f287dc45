package app.ads.internal;

public final class ObjectConsumer implements Consumer {
   public final Payload3 value;

   public ObjectConsumer(Payload3 value) {
      this.value = value;
   }

   /**
    * target must be an AdTarget, or the cast throws ClassCastException.
    */
   @Override
   public final void accept(Object target) {
      Payload3 value = this.value;
      ((AdTarget)target).receivePayload(value);
   }
}
