// Stand-in for the Fragmentation library: base activity whose fragment manager hosts the stack.
package common.ui.base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public class BaseActivity extends AppCompatActivity {

    public FragmentManager getHostFragmentManager() {
        return getSupportFragmentManager();
    }
}
