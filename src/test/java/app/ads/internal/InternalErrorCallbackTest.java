/*
 * Checks how InternalErrorCallback answers a click-signal payload through RemoteEvents, using a
 * Recorder that keeps only the last notification, tagged by kind. With the boolean flag on and the
 * int flag at 2, a payload at one click is sent as params and signal id only. At two clicks it is
 * also sent with its signal dictionary. A failure is sent as a name holding the error message.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.util.JsonReader;

import java.io.StringReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The click-signal answer: extras go along only once the clicks reach the flag's frequency. */
@RunWith(RobolectricTestRunner.class)
public class InternalErrorCallbackTest {

    static final class Recorder implements RemoteEvents {
        String sent;

        @Override
        public void notifyName(String s) {
            sent = "name:" + s;
        }

        @Override
        public void notifyPair(String s, String s1) {
            sent = "pair:" + s + "," + s1;
        }

        @Override
        public void notifyWithBundle(String s, String s1, Bundle bundle) {
            sent = "bundle:" + s + "," + s1 + "," + bundle.getString("k");
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    @Test
    public void extrasAreSentOnlyOnceClicksReachTheFrequency() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AdsGlobals.INSTANCE.sessionStore.prefs = null;
        FlagKeys.initialize(context);
        // commit writes both flags synchronously, before ClickProcessor is built.
        context.getSharedPreferences("google_ads_flags", 0).edit()
                .putBoolean("FlagKeys.booleanFlag", true).putInt("FlagKeys.intFlag", 2).commit();
        ClickProcessor processor = new ClickProcessor(context, null, new FutureQueue(), null);
        // The payload's params are "p" and its signal dictionary maps "k" to "v"; the signal id is
        // set by hand.
        SignalPayload payload = new SignalPayload(new JsonReader(new StringReader(
                "{\"params\":\"p\",\"signal_dictionary\":{\"k\":\"v\"}}")));
        payload.signalId = "id";
        Recorder events = new Recorder();
        InternalErrorCallback callback = new InternalErrorCallback(processor, events);

        // One click is below the frequency of 2, so no bundle is sent.
        processor.clickState.clickCount = 1;
        callback.onSuccess(payload);
        assertEquals("pair:p,id", events.sent);

        processor.clickState.clickCount = 2;
        callback.onSuccess(payload);
        assertEquals("bundle:p,id,v", events.sent);

        // A failure is sent by name as "Internal error. " followed by the exception message.
        callback.onFailure(new Exception("boom"));
        assertEquals("name:Internal error. boom", events.sent);
    }
}
