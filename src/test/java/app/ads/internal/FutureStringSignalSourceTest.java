/*
 * Checks that a FutureStringSignalSource whose query has failed adds nothing but does not fail the
 * combined request. On a direct executor the FutureCombiner still completes, with an empty Bundle.
 */
package app.ads.internal;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import java.util.Collections;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FutureStringSignalSourceTest {

    @Test
    public void failedSignalQueryLeavesTheRequestSignalsToComplete() throws Exception {
        PendingResult<String> query = new PendingResult<>();
        query.fail();
        Set sources = Collections.singleton(new FutureStringSignalSource(query, GassExecutors.directExecutor));

        Bundle request = new FutureCombiner<Bundle>(GassExecutors.directExecutor, sources)
                .combineResults(new Bundle()).get();

        assertTrue(request.isEmpty());
    }
}
