package app.crypto3;

import android.view.View;
import android.webkit.WebChromeClient;

import app.media.stream.UserProfile;
import ui.callback.Callback;
import ui.callback.Session;

/**
 * Stand-in for the sign-in service's web client: this build has no sign-in service, so login()
 * gives no login view and the caller takes its failure path.
 */
public class LoginWebClient extends WebChromeClient {
    public Callback<Session, UserProfile> loginCallback;

    public LoginWebClient(Callback<Session, UserProfile> loginCallback) {
        this.loginCallback = loginCallback;
    }

    public View login() {
        return null;
    }

    public void setLogin(Callback<Session, UserProfile> loginCallback) {
        this.loginCallback = loginCallback;
    }
}
