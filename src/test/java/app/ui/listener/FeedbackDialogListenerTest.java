/*
 * Drives feedback from the Me tab end to end. Each test clears PrefsStore instances, starts a
 * FeedbackServer with port 0, stores its URL under feedback_url before the app starts, opens the
 * feedback dialog and submits the form. A non-blank message closes the dialog, shows the submit
 * toast and posts one encrypted form that AesCrypto.decrypt turns back into the message and
 * contact. A blank message keeps the dialog open, shows the empty toast and posts nothing.
 */
package app.ui.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import com.easy.music.seaplayer.MyApp;
import com.easy.music.seaplayer.R;
import com.easy.music.seaplayer.activity.MainActivityTest;
import com.easy.music.seaplayer.fragment.MeFragmentTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.new_.util.const_.AesCrypto;
import app.new_.util.const_.PrefsStore;
import feedbackserver.FeedbackServer;

/** Feedback from the Me tab: the dialog's form goes, encrypted, to the feedback server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackDialogListenerTest {

    private FeedbackServer server;

    @Before
    public void startServer() throws Exception {
        // Clears cached PrefsStore instances so values written by an earlier test, such as
        // feedback_url, are not reused.
        PrefsStore.instances.clear();
        server = FeedbackServer.start(0);
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    /** Starts the app (feedback going to the stand-in), opens the Me tab and its feedback dialog. */
    private Dialog openFeedback() throws Exception {
        // Written before the app starts so the send goes to this test's server.
        PrefsStore.getInstance().putString2("feedback_url", server.getUrl());
        MeFragmentTest.openMeTab(MainActivityTest.startApp(true)).getView().findViewById(R.id.me_tv_help).performClick();
        // Idles the main looper so the click's posted work, including showing the dialog,
        // completes before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static void submit(Dialog dialog, String message, String contact) {
        ((EditText) dialog.findViewById(R.id.edit_text_message)).setText(message);
        ((EditText) dialog.findViewById(R.id.edit_text_contact)).setText(contact);
        dialog.findViewById(R.id.submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void feedbackIsSentEncryptedToTheServer() throws Exception {
        Dialog dialog = openFeedback();
        submit(dialog, "the player stops", "me@example.com");
        assertFalse(dialog.isShowing());
        assertEquals(MyApp.instance.getString(R.string.fragment_me_feedback_submit_toast), ShadowToast.getTextOfLatestToast());
        // Sending happens off the main thread, so the test polls up to 100 times at 100 ms, about
        // ten seconds, until the server has a form.
        for (int i = 0; i < 100 && server.forms.isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertEquals(1, server.forms.size());
        String form = server.forms.get(0);
        assertFalse(form.isEmpty());
        // The raw form must contain neither the message text nor the fb= prefix, showing the whole
        // body is encrypted, not just the value.
        assertFalse(form.contains("the player stops"));
        assertFalse(form.contains("fb="));
        // The contact goes with the feedback.
        assertTrue(AesCrypto.decrypt(form).contains("fb=the player stops\nme@example.com"));
    }

    @Test
    public void anEmptyMessageIsNotSent() throws Exception {
        Dialog dialog = openFeedback();
        // A message of only spaces is treated as empty.
        submit(dialog, "   ", "me@example.com");
        assertTrue(dialog.isShowing());
        assertEquals(MyApp.instance.getString(R.string.fragment_me_feedback_submit_empty), ShadowToast.getTextOfLatestToast());
        // A fixed 300 ms wait gives any send started by the click time to arrive before the empty
        // check.
        Thread.sleep(300);
        assertTrue(server.forms.isEmpty());
    }
}
