/*
 * Web chrome client for the sign-in activity. It copies page load progress onto the activity's
 * progress bar and, at 100, hides both the bar and the loading overlay. After each page load it
 * asks the inherited sign-in state and closes the activity once the user is signed in.
 */
package app.ui.activity.callbacks;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.easy.music.seaplayer.activity.LoginActivity;

import ui.callback.Callback;
import ui.logging.accounts.AccountRenderer;

public class LoginChromeClient extends AccountRenderer {
    public final LoginActivity activity;

    public LoginChromeClient(LoginActivity activity, Callback renderer) {
        super(renderer);
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100) {
            // At 100 nothing is done if either view is missing, the bar already reads 100, or
            // either view is already gone. This makes repeated completion reports a no-op after
            // the first.
            if (activity.mWebViewProgress == null || activity.mLoginLoadingView == null || activity.mWebViewProgress.getProgress() == 100 || activity.mLoginLoadingView.getVisibility() == View.GONE || activity.mWebViewProgress.getVisibility() == View.GONE) {
                return;
            }
            activity.mWebViewProgress.setProgress(newProgress);
            activity.mLoginLoadingView.setVisibility(View.GONE);
            activity.mWebViewProgress.setVisibility(View.GONE);
        } else {
            // Below 100 only the bar is updated; the loading overlay keeps its state until
            // completion.
            ProgressBar progressBar = activity.mWebViewProgress;
            if (progressBar == null) {
                return;
            }

            progressBar.setProgress(newProgress);
        }
    }

    /** Once signed in, the sign-in screen closes. */
    @Override
    public void onPageLoaded() {
        // The base handling runs before isSignedIn is checked.
        super.onPageLoaded();
        if (isSignedIn()) {
            activity.finish();
        }
    }

}
