package app.media;

import com.bumptech.glide.Glide;
import com.easy.music.seaplayer.MyApp;

import app.new_.util.const_.AsyncRunner;

public class CacheClearTask extends AsyncRunner.BackgroundTask<Object> {

    public CacheClearTask(MyApp app) {
    }

    /**
     * Glide only allows clearing the disk cache off the main thread, so it runs in the background
     * task.
     */
    @Override
    public Object doInBackground() throws Throwable {
        Glide.get(MyApp.instance).clearDiskCache();
        // There is no result; onPostExecute receives null and clears the memory on the main thread.
        return null;
    }

    @Override
    public void onPostExecute(Object o) {
        Glide.get(MyApp.instance).clearMemory();
    }
}
