/*
 * Applies a Transformer to an input future's value: transform calls the transformer's apply on the
 * input, and setResult completes this future through set.
 */
package app.ads.internal;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class TransformingFuture<I, O> extends FutureTransforms {
   public TransformingFuture(ListenableFuture<? extends I> future, Transformer<? super I, ? extends O> transformer) {
      super(future, transformer);
   }

   @Override
   @NullableDecl
   public final Object transform(Object transformer, @NullableDecl Object input) throws Exception {
      return ((Transformer) transformer).apply(input);
   }

   @Override
   public final void setResult(@NullableDecl Object result) {
      this.set(result);
   }
}
