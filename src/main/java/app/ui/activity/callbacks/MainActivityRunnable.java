/*
 * Runnable that refreshes the main activity's static play bar controller and does nothing while
 * that controller is null.
 */
package app.ui.activity.callbacks;

import com.easy.music.seaplayer.activity.MainActivity;

public class MainActivityRunnable implements Runnable {

    public final MainActivity activity;

    public MainActivityRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (MainActivity.playBarController != null) {
            MainActivity.playBarController.updateUI();
        }
    }

}
