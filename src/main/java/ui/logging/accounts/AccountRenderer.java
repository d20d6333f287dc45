/*
 * Wraps LoginWebClient for account handling. Static helpers fetch the user profile, report sign-in
 * state and sign out, while login and setLogin defer to the superclass.
 */
package ui.logging.accounts;

import app.api.request.RequestBuilder2;
import app.crypto3.ConfigDecoder;
import app.crypto3.LoginWebClient;
import app.media.stream.UserProfile;

import android.view.View;

import ui.callback.Callback;
import ui.callback.Session;

public class AccountRenderer extends LoginWebClient {
  public AccountRenderer(Callback<Session, UserProfile> loginCallback) {
    super(loginCallback);
  }

  /**
   * Any exception from the request is swallowed and null is returned, so callers must check for
   * null before reading the profile.
   */
  public static UserProfile getAccountInfo() {
    try {
      return RequestBuilder2.instance().fetchUserProfile();
    } catch (Exception ignored) {
    }
    return null;
  }

  public static boolean isSignedIn() {
    return ConfigDecoder.isSignedIn();
  }

  /**
   * Passes straight through to ConfigDecoder: signs out, false when nobody was signed in.
   */
  public static boolean signOut() {
    return ConfigDecoder.signOut();
  }

  @Override
  public View login() {
    return super.login();
  }

  @Override
  public void setLogin(Callback<Session, UserProfile> loginHandler) {
    super.setLogin(loginHandler);
  }
}
