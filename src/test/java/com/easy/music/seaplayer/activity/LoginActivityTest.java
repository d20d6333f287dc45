package com.easy.music.seaplayer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import signinserver.SignInServer;
import ui.logging.accounts.AccountRenderer;

/** Log in from the main screen's top bar, on the sign-in stand-in page. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends SignInServerSetup {

    /** Opens the sign-in screen from the main screen's user icon. */
    public static LoginActivity openLogin(MainActivity main) {
        main.userHeadIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, next).setup().get();
    }

    /**
     * What the WebView does on the stand-in page (Robolectric's WebView loads nothing): follow its
     * "Sign in" link, keep the cookies it sets, and report the page as loaded.
     */
    public static void signInOnThePage(WebView page, String signInUrl) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(signInUrl).openConnection();
        assertEquals(200, connection.getResponseCode());
        List<String> cookies = connection.getHeaderFields().get("Set-Cookie");
        for (String cookie : cookies) {
            CookieManager.getInstance().setCookie(signInUrl, cookie);
        }
        connection.disconnect();
        shadowOf(page).getWebViewClient().onPageFinished(page, signInUrl);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the app and signs in through the sign-in screen. */
    public static MainActivity startSignedIn(SignInServer server) throws Exception {
        MainActivity main = MainActivityTest.startApp(true);
        LoginActivity login = openLogin(main);
        signInOnThePage((WebView) login.mWebviewContainer.getChildAt(0), server.getSignInUrl());
        return main;
    }

    @Test
    public void signingInOnTheStandInPageGivesTheSignedInUser() throws Exception {
        MainActivity main = MainActivityTest.startApp(true);
        LoginActivity login = openLogin(main);
        assertEquals(View.VISIBLE, login.mWebviewContainer.getVisibility());
        WebView page = (WebView) login.mWebviewContainer.getChildAt(0);
        assertEquals(server.getUrl(), shadowOf(page).getLastLoadedUrl());
        assertFalse(AccountRenderer.isSignedIn());

        signInOnThePage(page, server.getSignInUrl());
        assertTrue(login.isFinishing());
        assertTrue(AccountRenderer.isSignedIn());
        assertEquals("Stand-in user", AccountRenderer.getAccountInfo().getNick());
        assertEquals("user@127.0.0.1", AccountRenderer.getAccountInfo().getEmail());
    }
}
