package viewer.model;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

/**
 * Loads the images of an image viewer: into a page's view, and as a file for saving.
 */
public interface ImageViewerInfo {
    void loadImage(int position, Object uri, ImageView imageView);

    /** The image as a local file, or null when it cannot be had. Called off the main thread. */
    File getImageFile(Context context, Object uri);
}
