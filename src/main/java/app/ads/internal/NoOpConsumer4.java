package app.ads.internal;

public final class NoOpConsumer4 implements Consumer {
   public static final Consumer INSTANCE = new NoOpConsumer4();

   /**
    * Only casts its argument. A non-AdRequestHolder argument throws ClassCastException.
    */
   public final void accept(Object target) {
      AdRequestHolder holder = (AdRequestHolder)target;
   }
}
