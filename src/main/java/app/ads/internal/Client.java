/*
 * Holds the state the GASS updater tasks share: the app context, a debug option, the flags and
 * future for the ad-id client, a string codec, and one single-threaded executor.
 */
package app.ads.internal;

import android.content.Context;

import app.ads.google.play.client.identifier.AdIdProvider;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** Context shared by the GASS updater tasks (FieldSetter subclasses). */
public class Client {
    public final Context context;
    public final Options options = new Options();
    public Object argument;
    public boolean reflectionEnabled;
    public boolean useAdIdClient;
    public boolean adIdClientEnabled;
    public AdIdProvider adIdClient;
    public Future adIdClientFuture;
    /** Runs the deferred method lookups (DeferredMethodCall). */
    public final ExecutorService executorService = Executors.newSingleThreadExecutor();
    public final StringCodec codec = new StringCodec();

    public Client(Context context) {
        this.context = context;
    }

    /**
     * A static nested class, so it holds no link back to its Client; debug starts false until a
     * caller sets it.
     */
    public static final class Options {
        public boolean debug;
    }
}
