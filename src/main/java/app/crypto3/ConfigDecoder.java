package app.crypto3;

import android.text.TextUtils;

import org.json.JSONObject;

import java.net.URLDecoder;

import app.cookies.NavigationInfoParser;
import app.cookies.webview.WebViewCookies;
import app.media.stream.UserProfile;
import app.new_.util.const_.PrefsStore;

/**
 * The sign-in state, read from the cookies the sign-in page left (the WebView's and the cookie
 * store's, through NavigationInfoParser). The sign-in page is reached through the "login_url"
 * setting: there is no sign-in service in this build, only a stand-in page on this machine
 * (stubs/signinserver), which sets its session cookie and a "profile" cookie (the URL-encoded JSON of
 * avatar, nick and email).
 */
public class ConfigDecoder {
    public static final String LOGIN_URL_KEY = "login_url";
    public static final String PROFILE_COOKIE = "profile";

    public static String getLoginUrl() {
        return PrefsStore.getInstance().getString(LOGIN_URL_KEY, "http://127.0.0.1:8768/login");
    }

    /** Signed in while the sign-in page's host has cookies. */
    public static boolean isSignedIn() {
        return !TextUtils.isEmpty(NavigationInfoParser.getCookieString(getLoginUrl()));
    }

    /** The signed-in user, from the "profile" cookie; null while nobody is signed in or without one. */
    public static UserProfile getProfile() {
        String cookies = NavigationInfoParser.getCookieString(getLoginUrl());
        if (TextUtils.isEmpty(cookies)) return null;
        for (String pair : cookies.split(";")) {
            String[] parts = pair.trim().split("=", 2);
            if (parts.length == 2 && PROFILE_COOKIE.equals(parts[0])) {
                try {
                    JSONObject json = new JSONObject(URLDecoder.decode(parts[1], "UTF-8"));
                    UserProfile profile = new UserProfile();
                    profile.setAvatar(json.optString("avatar", null));
                    profile.setNick(json.optString("nick", null));
                    profile.setEmail(json.optString("email", null));
                    return profile;
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }

    /** Signs out: clears the cookie store's and the WebView's cookies; false when nobody was signed in. */
    public static boolean signOut() {
        if (!isSignedIn()) return false;
        NavigationInfoParser.clearCookies();
        WebViewCookies.clearCookies();
        return true;
    }
}
