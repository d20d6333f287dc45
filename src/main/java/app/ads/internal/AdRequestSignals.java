/*
 * Supplies a future holding a signal writer for an ad request, built only when the request names
 * an ad unit.
 */
package app.ads.internal;

import android.os.Bundle;

import app.ads.util.Preconditions;

public final class AdRequestSignals implements AsyncSupplier<BundleWriter<Bundle>>
{
    public final AdRequestParams params;

     @Override
     public final ListenableFuture<BundleWriter<Bundle>> get()
     {
         SchemaSignal mapSignal = null;
         // A null params, a null ad unit id and an empty ad unit id all give a future holding null
         // rather than a failed future.
         if(params != null && params.adUnitId != null && !params.adUnitId.isEmpty())
             mapSignal = new SchemaSignal(this);

         return Preconditions.immediateFuture(mapSignal);
     }

    public AdRequestSignals(AdRequestParams params)
    {
        this.params = params;
    }
}
