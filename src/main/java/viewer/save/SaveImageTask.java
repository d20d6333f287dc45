/*
 * Runs once per image off the main thread: asks the viewer for a local file, inserts a new gallery
 * entry, copies the file's bytes into it and posts a toast with the outcome to the handler.
 */
package viewer.save;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

import viewer.model.ImageViewerInfo;

/**
 * Copies one image of the viewer into the device's picture gallery, then tells the user on the
 * handler's thread whether it worked.
 */
public class SaveImageTask implements Runnable {
    public final ImageViewerInfo imageInfo;
    public final Object imageData;
    public final Handler handler;

    public SaveImageTask(ImageViewerInfo imageInfo, Object imageData, Handler handler) {
        this.imageInfo = imageInfo;
        this.imageData = imageData;
        this.handler = handler;
    }

    @Override
    public void run() {
        // Read when the task runs, not when it is made, so SaveContext.context must be set before
        // this starts; the toast uses it as well.
        final Context context = SaveContext.context;
        boolean saved = false;
        try {
            File file = imageInfo.getImageFile(context, imageData);
            if (file != null) {
                ContentResolver resolver = context.getContentResolver();
                ContentValues values = new ContentValues();
                // The name is the current millisecond count plus ".jpg", and the type is always
                // declared JPEG, whatever format the file holds.
                values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                // insert may give null, in which case nothing is written and saved stays false.
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri != null) {
                    // Both streams close at the end of the block, even when the copy fails; a read
                    // returning 0 or -1 ends the loop.
                    try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                        }
                    }
                    // Set only after the whole copy completes; any exception skips it, is printed,
                    // and the toast reports failure.
                    saved = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Copied into a final local so the posted Runnable can read it.
        final boolean success = saved;
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, success ? "Saved to gallery" : "Save failed", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
