package app.ads.internal;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContextListenerBroadcasterTest {

    @Test
    public void eachNotificationReachesTheMatchingLifecycleMethod() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> calls = new ArrayList<>();
        LifecycleListener listener = new LifecycleListener() {
            @Override
            public void onResume(Context c) {
                calls.add("resume:" + (c == context));
            }

            @Override
            public void onPause(Context c) {
                calls.add("pause:" + (c == context));
            }

            @Override
            public void onDestroy(Context c) {
                calls.add("destroy:" + (c == context));
            }
        };
        ContextListenerBroadcaster broadcaster = new ContextListenerBroadcaster(
                Collections.singleton(new SetElement<>(listener, Runnable::run)));

        broadcaster.notifyOnPause(context);
        broadcaster.notifyOnResume(context);
        broadcaster.notifyOnDestroy(context);

        assertEquals(List.of("pause:true", "resume:true", "destroy:true"), calls);
    }
}
