/*
 * Encodes a bitmap as PNG and stores the bytes, tagged as an image/png creative, on the owner's
 * builder. run compresses first, outside any lock. Then, under owner.lock, it fills an Extension
 * descriptor from the registry and sets the built Extension on the owner's ExtensionHost builder.
 */
package app.ads.internal;

import android.graphics.Bitmap;

public final class BitmapCompressTask implements Runnable {
    public final PngOwner owner;
    public final Bitmap bitmap;

    @Override
    public final void run() {
        PngOwner owner = this.owner;
        Bitmap bitmap = this.bitmap;
        // A null owner ends the task with a NullPointerException before any compression starts.
        if (owner == null) {
            throw null;
        } else {
            final ByteStringOutput outputStreamHandle;

            outputStreamHandle = ByteString.newOutput();
            bitmap.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, outputStreamHandle);
            // Only the builder updates run under owner.lock, so the lock is not held while the
            // bitmap is encoded.
            synchronized (owner.lock) {
                final Enums.Builder outer;
                final Extension.Descriptor inner;

                outer = owner.builder;
                inner = (Extension.Descriptor) Extension.registry.get();
                ByteString data = outputStreamHandle.toByteString();
                // Before each setter writes to inner.instance, isBuilt is checked; if the builder
                // has already built, copyOnWrite runs and the flag is cleared first.
                if (inner.isBuilt) {
                    inner.copyOnWrite();
                    inner.isBuilt = false;
                }
                Extension.setData((Extension) inner.instance, data);
                if (inner.isBuilt) {
                    inner.copyOnWrite();
                    inner.isBuilt = false;
                }
                Extension.setMimeType((Extension) inner.instance, "image/png");
                Extension.Kind kind = Extension.Kind.TYPE_CREATIVE;
                if (inner.isBuilt) {
                    inner.copyOnWrite();
                    inner.isBuilt = false;
                }
                Extension.setKind((Extension) inner.instance, kind);
                Extension extension = (Extension) ((Enums) inner.build());
                // The same isBuilt check guards the outer builder before the finished extension is
                // stored on it.
                if (outer.isBuilt) {
                    outer.copyOnWrite();
                    outer.isBuilt = false;
                }
                ExtensionHost.setExtension((ExtensionHost) outer.instance, extension);
            }
        }
    }

    public BitmapCompressTask(PngOwner owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }
}
