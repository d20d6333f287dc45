/*
 * Supplies a File named "volley" under the context's cache directory, built on the first
 * getCacheFile call and reused afterward.
 */
package app.ads.internal;

import android.content.Context;

import java.io.File;

public final class VolleyCacheDir
    implements CacheDirProvider
{

    public VolleyCacheDir(Context context)
    {
        cacheFile = null;
        this.context = context;
    }

    @Override
    public final File getCacheFile()
    {
        if(cacheFile == null)
        {
            // new File only forms the path; nothing is created on disk here.
            cacheFile = new File(context.getCacheDir(), "volley");
        }
        return cacheFile;
    }

    public final Context context;
    public File cacheFile;
}
