/*
 * Robolectric tests of what tapping the user's head on the profile screen does, with the
 * SignInServerSetup base starting a sign-in server and clearing preferences before each test.
 * tapUserHead clicks the head, drains the main looper and returns the next intent the screen
 * started, or null when it started none.
 */
package com.easy.music.seaplayer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The profile screen: the signed-in user, whose head opens the sign-out screen. */
@RunWith(RobolectricTestRunner.class)
public class MeActivityTest extends SignInServerSetup {

    /** Opens the profile screen and taps the user's head. */
    public static Intent tapUserHead(MeActivity me) {
        me.userImageView.performClick();
        // Click handlers may post their work, so the looper is drained before the started intent
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the tap started nothing, which the signed-out test asserts.
        return shadowOf(me).getNextStartedActivity();
    }

    @Test
    public void theSignedInUserOpensTheSignOutScreen() throws Exception {
        MainActivity main = LoginActivityTest.startSignedIn(server);
        // signed in, the top bar's avatar opens the profile screen
        main.userHeadIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent account = shadowOf(main).getNextStartedActivity();
        assertEquals(MeActivity.class.getName(), account.getComponent().getClassName());
        // The profile screen is built from the very intent main started, so it gets the same
        // extras main put there.
        MeActivity me = Robolectric.buildActivity(MeActivity.class, account).setup().get();
        assertTrue(me.loggedIn);
        Intent next = tapUserHead(me);
        assertEquals(LogoutActivity.class.getName(), next.getComponent().getClassName());
        // The sign-out screen must be started for a result carrying the profile screen's own
        // requestCodeLogout.
        assertEquals(me.requestCodeLogout, shadowOf(me).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void withoutSignInTheHeadDoesNothing() throws Exception {
        // No sign-in happens here, so the profile screen built next reports loggedIn false.
        MainActivityTest.startApp(true);
        MeActivity me = Robolectric.buildActivity(MeActivity.class).setup().get();
        assertFalse(me.loggedIn);
        assertNull(tapUserHead(me));
    }
}
