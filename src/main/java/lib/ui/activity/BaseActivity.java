/*
 * Activity base that installs a toolbar as the action bar, wraps it for title and back-button
 * settings, and closes the screen on up navigation.
 */
package lib.ui.activity;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Activity base with a toolbar set as the action bar; its up button closes the screen.
 */
public class BaseActivity extends AppCompatActivity {

    public void attachToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public ToolbarActions getToolbarActions() {
        // Wraps whatever action bar is set at call time, so attachToolbar must run first; each
        // call makes a new wrapper.
        return new ToolbarActions(getSupportActionBar());
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        // Returning true tells the framework that the up press was handled.
        return true;
    }

    public static class ToolbarActions {
        public final ActionBar actionBar;

        public ToolbarActions(ActionBar actionBar) {
            this.actionBar = actionBar;
        }

        public void setBackEnabled(boolean enabled) {
            actionBar.setDisplayHomeAsUpEnabled(enabled);
        }

        public void setTitleRes(int resId) {
            actionBar.setTitle(resId);
        }

        public void setHomeEnabled(boolean enabled) {
            actionBar.setHomeButtonEnabled(enabled);
        }
    }
}
