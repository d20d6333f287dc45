// Stand-in for the Fragmentation library: the fragment manager a transaction runs on, wrapping
// androidx FragmentManager.
package lib.fragment.app;

import androidx.fragment.app.FragmentManager;

public class FragmentHost {
    public final FragmentManager manager;

    public FragmentHost(FragmentManager manager) {
        this.manager = manager;
    }

    /** Number of entries on the back stack. */
    public int getEntryCount() {
        return manager.getBackStackEntryCount();
    }
}
