package app.crypto3;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.easy.music.seaplayer.MyApp;

import app.media.stream.UserProfile;
import ui.callback.Callback;
import ui.callback.Session;
import ui.logging.accounts.AccountRenderer;

/**
 * The sign-in page's web client: login() gives a WebView on the sign-in page (ConfigDecoder's
 * "login_url" setting, a stand-in page on this machine); each time a page has loaded, the callback
 * gets the signed-in user, or err while nobody is signed in.
 */
public class LoginWebClient extends WebChromeClient {
    public Callback<Session, UserProfile> loginCallback;

    public LoginWebClient(Callback<Session, UserProfile> loginCallback) {
        this.loginCallback = loginCallback;
    }

    public View login() {
        WebView webView = new WebView(MyApp.instance);
        webView.setWebChromeClient(this);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                onPageLoaded();
            }
        });
        webView.loadUrl(ConfigDecoder.getLoginUrl());
        return webView;
    }

    public void onPageLoaded() {
        if (loginCallback == null) return;
        Session session = new Session(Session.Screen.Login, Session.Stage.Init);
        if (ConfigDecoder.isSignedIn()) {
            loginCallback.suc(session, AccountRenderer.getAccountInfo());
        } else {
            loginCallback.err(session);
        }
    }

    public void setLogin(Callback<Session, UserProfile> loginCallback) {
        this.loginCallback = loginCallback;
    }
}
