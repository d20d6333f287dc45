/*
 * Runs AdIdFetcher against a Client configured per test and checks what it writes into a message
 * builder's identifier fields. It writes nothing when the identifier client fails or its kept
 * future was cancelled. With reflection enabled, it writes the return value of a named static
 * method.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import app.ads.google.play.client.identifier.AdIdProvider;

import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdIdFetcherTest {

    /**
     * The reflection target is public and static, takes a Context and returns the fixed string the
     * third test expects.
     */
    public static String reflectedId(Context context) {
        return "reflected-id";
    }

    @Test
    public void adIdClientThatFailsLeavesTheBuilderUntouched() throws Exception {
        Client client = new Client(RuntimeEnvironment.getApplication());
        client.useAdIdClient = true;
        client.adIdClientEnabled = true;
        // Under Robolectric this client cannot supply an identifier, so the fetch fails.
        client.adIdClient = AdIdProvider.from(RuntimeEnvironment.getApplication());
        Message2.MessageBuilder builder = Message2.newBuilder();

        new AdIdFetcher(client, "", "", builder, 0).call();

        // A failed fetch keeps the builder's initial identifier and leaves the identifier type
        // unset.
        assertEquals("", builder.instance.adIdentifier);
        assertNull(builder.instance.identifierType);
    }

    @Test
    public void fetchAfterTheClientWaitWasCancelledWritesNothing() throws Exception {
        Client client = new Client(RuntimeEnvironment.getApplication());
        client.useAdIdClient = true;
        client.adIdClientEnabled = true;
        // An earlier fetch timed out and cancelled the kept future; the client never came.
        client.adIdClientFuture = new FutureTask<>(() -> null);
        client.adIdClientFuture.cancel(true);
        Message2.MessageBuilder builder = Message2.newBuilder();

        new AdIdFetcher(client, "", "", builder, 0).call();

        assertEquals("", builder.instance.adIdentifier);
    }

    @Test
    public void reflectionWritesTheReflectedMethodsResult() throws Exception {
        Client client = new Client(RuntimeEnvironment.getApplication());
        client.reflectionEnabled = true;
        Message2.MessageBuilder builder = Message2.newBuilder();

        // The class and method name arguments point at reflectedId above.
        new AdIdFetcher(client, AdIdFetcherTest.class.getName(), "reflectedId", builder, 0).call();

        assertEquals("reflected-id", builder.instance.adIdentifier);
    }
}
