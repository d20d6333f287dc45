package app.ui.activity.callbacks;

import com.easy.music.seaplayer.activity.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Keeps the activity it was created for; no members are declared here.
 */
public class BottomNavListener implements BottomNavigationView.if__2 {
    public final MainActivity activity;

    public BottomNavListener(MainActivity activity) {
        this.activity = activity;
    }
}
