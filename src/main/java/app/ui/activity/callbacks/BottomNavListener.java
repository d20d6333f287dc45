/*
 * Bottom navigation listener that finds the tapped item's menu position, stores the previous
 * position on the activity, and has the activity show the fragment at the new position while
 * hiding the old one.
 */
package app.ui.activity.callbacks;

import android.view.Menu;
import android.view.MenuItem;

import com.easy.music.seaplayer.activity.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Switches the root page to the one at the selected tab's menu position.
 */
public class BottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public BottomNavListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Menu menu = activity.bottomNavigationView.getMenu();
        // This is a linear search by item id. The position found indexes activity.fragments
        // directly, so the menu and the fragment list must have the same order and size.
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getItemId() == item.getItemId()) {
                // The previous index must be saved before selectedIndex is overwritten, or the
                // hide call would receive the newly shown fragment.
                activity.lastSelectedIndex = activity.selectedIndex;
                activity.selectedIndex = i;
                activity.showHideFragment(activity.fragments.get(i), activity.fragments.get(activity.lastSelectedIndex));
                break;
            }
        }
        // Returns true even when no menu item matched, so the tap is still shown as selected.
        return true;
    }
}
