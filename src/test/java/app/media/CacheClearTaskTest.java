/*
 * Checks that CacheClearTask, started through AsyncRunner, ends by emptying Glide's byte-array
 * pool. The test pools a 1024-byte array, subclasses the task so its onPostExecute also sets a
 * flag, and drives the main looper until that flag is set.
 */
package app.media;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.easy.music.seaplayer.MyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.new_.util.const_.AsyncRunner;

/** The start's cache clearing: the disk cache in the background, then the memory on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class CacheClearTaskTest {

    @Test
    public void clearsTheMemoryOnTheMainThread() throws Exception {
        ArrayPool pool = Glide.get(MyApp.instance).getArrayPool();
        byte[] pooled = new byte[1024];
        pool.put(pooled);
        boolean[] done = new boolean[1];

        AsyncRunner.execute(new CacheClearTask(MyApp.instance) {
            @Override
            public void onPostExecute(Object o) {
                super.onPostExecute(o);
                done[0] = true;
            }
        });
        // Polls at most 50 times at 100 ms, about five seconds, idling the main looper each pass
        // so the onPostExecute posted there can run.
        for (int i = 0; i < 50 && !done[0]; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(done[0]);
        // Once memory is cleared the pool no longer holds the pooled array, so a request for 1024
        // bytes must return a different array.
        assertNotSame(pooled, pool.get(1024, byte[].class));
    }
}
