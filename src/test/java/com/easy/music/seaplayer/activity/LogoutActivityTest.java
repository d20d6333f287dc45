/*
 * Signs in against the SignInServer from SignInServerSetup, opens MeActivity and the
 * LogoutActivity its user head starts, then taps sign out. The test polls the main looper until
 * the activity finishes. It then checks the OK result, the toast, and that AccountRenderer no
 * longer holds a signed-in account.
 */
package com.easy.music.seaplayer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ui.logging.accounts.AccountRenderer;

/** Sign out from the profile screen: the sign-in cookies are cleared and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class LogoutActivityTest extends SignInServerSetup {

    @Test
    public void signingOutClearsTheSignInAndCloses() throws Exception {
        LoginActivityTest.startSignedIn(server);
        MeActivity me = Robolectric.buildActivity(MeActivity.class).setup().get();
        // tapUserHead returns the intent MeActivity started; building LogoutActivity from it
        // passes the same extras.
        LogoutActivity logout = Robolectric.buildActivity(LogoutActivity.class, MeActivityTest.tapUserHead(me)).setup().get();
        assertEquals("Stand-in user", logout.mUserNameTv.getText().toString());

        logout.mSignOutView.performClick();
        // Sign-out finishes asynchronously, so the loop sleeps and idles up to 50 times, about
        // five seconds, until the activity is finishing.
        for (int i = 0; i < 50 && !logout.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(logout.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(logout).getResultCode());
        assertEquals("signout toast", ShadowToast.getTextOfLatestToast());
        assertFalse(AccountRenderer.isSignedIn());
        assertNull(AccountRenderer.getAccountInfo());
    }
}
