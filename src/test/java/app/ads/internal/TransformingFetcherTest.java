/*
 * Uses a recording ScriptListener as the engine and answers through the shared "/result" route by
 * hand. TransformingFetcher builds a JSON call from its input and sends it under the function name
 * with an id. Its future completes when a result with that id arrives. A JSON string under "args"
 * is parsed and passed to the output function. A "fail" entry fails the future with a
 * CustomException.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.ads.util.Preconditions;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A call on a loaded JavaScript engine goes out under a callback id; the engine's "/result" answer completes it. */
@RunWith(RobolectricTestRunner.class)
public class TransformingFetcherTest {

    /**
     * Keeps only the last onJson call; the other engine methods do nothing.
     */
    static final class Engine implements ScriptListener {
        String name;
        JSONObject call;

        @Override public void onJson(String name, JSONObject json) { this.name = name; this.call = json; }
        @Override public void onLog(String message) {}
        @Override public void sendEvent(String name, Map<String, ?> params) {}
        @Override public void sendEvent(String name, JSONObject params) {}
        @Override public void addListener(String name, GmsgHandler<? super ScriptListener> listener) {}
        @Override public void removeListener(String name, GmsgHandler<? super ScriptListener> listener) {}
    }

    private static ListenableFuture<String> call(Engine engine) throws Exception {
        // The input goes under "q", and the answer is read from the "answer" key of the returned
        // JSON.
        TransformingFetcher<String, String> fetcher = new TransformingFetcher<>(Preconditions.immediateFuture(engine),
                "google.afma.test", input -> new JSONObject().put("q", input), json -> json.getString("answer"));
        return fetcher.apply("hello");
    }

    private static void answer(Engine engine, String key, String value) throws Exception {
        Map<String, String> params = new HashMap<>();
        // Reuses the id the fetcher put in the call, so the route matches this pending future.
        params.put("id", engine.call.getString("id"));
        params.put(key, value);
        // The route is called directly, with no engine involved.
        RouteConstants.RESULT_ROUTE.onGmsg(null, params);
    }

    @Test
    public void theEnginesAnswerCompletesTheCall() throws Exception {
        Engine engine = new Engine();
        ListenableFuture<String> result = call(engine);

        assertEquals("google.afma.test", engine.name);
        // The fetcher wraps the transformed input under "args".
        assertEquals("hello", engine.call.getJSONObject("args").getString("q"));
        answer(engine, "args", "{\"answer\":\"42\"}");
        // The timeout turns a missing completion into a failure instead of a hang.
        assertEquals("42", result.get(5, TimeUnit.SECONDS));
    }

    @Test
    public void aFailedCallFailsTheFuture() throws Exception {
        Engine engine = new Engine();
        ListenableFuture<String> result = call(engine);

        answer(engine, "fail", "boom");
        try {
            result.get(5, TimeUnit.SECONDS);
            fail();
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof CustomException);
            // The "fail" value becomes the exception message.
            assertEquals("boom", e.getCause().getMessage());
        }
    }
}
