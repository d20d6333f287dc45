package viewer.save;

import android.content.Context;

/**
 * Context the next image save runs with; set before a SaveImageTask is started.
 */
public class SaveContext {
    public static Context context;
}
