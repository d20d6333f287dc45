package viewer.photo;

import android.content.Context;
import android.widget.ImageView;

/**
 * An image view of the image viewer whose picture is placed by its transformer's matrix.
 */
public class ZoomTransform extends ImageView {
    public final ImageTransformer transform = new ImageTransformer(this);

    public ZoomTransform(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
